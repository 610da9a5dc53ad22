/*
 * Two outcome callbacks: a result object on success, or the throwable on failure.
 */
package r8;

// Hears how an asynchronous trigger registration ended.
public interface d2_2 {
    void onSuccess(Object result);

    void onRegisterFailure(Throwable e);
}

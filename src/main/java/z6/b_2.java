package z6;

// A provider that makes a new value from other providers on each get().
public interface b_2 extends pe.a_2 {
}

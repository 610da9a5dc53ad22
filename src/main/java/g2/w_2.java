package g2;

public final class w_2 {
    public static StringBuilder t(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}

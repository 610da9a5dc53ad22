package a0;

public final class a_2 {
    public static String s(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}

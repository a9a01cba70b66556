// A stand-in for Luban's CompressionPredicate (top.zibin:Luban), not served here.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}

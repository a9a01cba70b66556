package scene;

/**
 * 性能上报接口
 */
public interface PerformanceReporter {
    /** A measured duration in milliseconds, named by what was measured. */
    void report(String name, long duration);
}

package monitor;

/**
 * 性能监控中心；PerformanceManager.getMonitor 只交出它
 */
public interface PerformanceMonitor {
}

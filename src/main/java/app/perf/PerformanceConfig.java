package app.perf;

/**
 * 性能监控配置
 */
public class PerformanceConfig {
    //监控总开关（白名单）
    public boolean enabled;
    //场景耗时统计
    public boolean sceneTracked;
    //生命周期回调
    public boolean lifecycleListenerEnabled;
    //启动跟踪
    public boolean launchTracked;
    //监控中心
    public boolean monitorEnabled;
}

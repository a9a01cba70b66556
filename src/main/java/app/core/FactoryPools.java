package app.core;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于现有池创建新池，池中没有可用实例时通过工厂新建
 */
public final class FactoryPools {

  public static final int DEFAULT_POOL_SIZE = 20;
  public static final String TAG = "FactoryPools";
  /**
   * One instance serves every type through noOpResetter's unchecked cast. This works because reset
   * never touches its argument.
   */
  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(@NonNull Object object) { }
  };

  /**
   * 创建一个新的{@link Pools.Pool}
   *
   * @param pool 现有池
   * @param factory The factory used to create a new instance if no instance is available
   * @param <T> The type of object that will be put into the pool
   * @return A new pool that wraps the given pool
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> build(@NonNull Pools.Pool<T> pool,
      @NonNull Factory<T> factory) {
    // T must be Poolable here, so acquire and release always flip the verifier flag. The resetter
    // itself does nothing.
    return createPool(pool, factory, FactoryPools.<T>noOpResetter());
  }

  /**
   * 使用给定的参数创建一个新池
   *
   * @param pool 现有池
   * @param factory The factory used to create a new instance if no instance is available
   * @param resetter The resetter to reset the released object to a clean state
   * @param <T> The type of object that will be put into the pool
   * @return A new pool that wraps the given pool
   */
  @NonNull
  public static <T> Pools.Pool<T> createPool(@NonNull Pools.Pool<T> pool,
      @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  /**
   * 获取一个resetter，在重置对象时什么都不做
   *
   * @param <T> The type of object that will be reset (although the resetter will do nothing)
   * @return A no op Resetter that can be re-used for all types
   */
  @NonNull
  public static <T> Resetter<T> noOpResetter() {
    // Unchecked cast. The shared instance is valid for any T only because reset ignores the
    // object.
    return (Resetter<T>) NO_OP_RESETTER;
  }

  /**
   * 构建一个新的简单池，最大大小为给定的 size
   *
   * @param size The max size of the pool
   * @param <T> The type of object that will be stored in the pool
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> simplePool(int size, @NonNull Factory<T> factory) {
    return build(new Pools.SimplePool<T>(size), factory);
  }

  /**
   * 构建一个新的同步池，最大大小为给定的 size
   *
   * @param size The max size of the pool
   * @param <T> The type of object that will be stored in the pool
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> synchronizedPool(int size,
      @NonNull Factory<T> factory) {
    return build(new Pools.SynchronizedPool<T>(size), factory);
  }

  /**
   * 创建一个默认最大大小为 {@value #DEFAULT_POOL_SIZE} 的{@link Pools.SynchronizedPool}
   * 将创建一个空列表并返回，resetter将清空列表以供重用
   *
   * @param <T> The type of object that will be stored in the list
   */
  @NonNull
  public static <T> Pools.Pool<List<T>> listPool() {
    return listPoolOfSize(DEFAULT_POOL_SIZE);
  }

  /**
   * 创建一个具有指定池大小的{@link Pools.SynchronizedPool}
   * 将创建一个空列表并返回，resetter将清空列表以供重用
   *
   * @param size The max size of the pool
   * @param <T> The type of object that will be stored in the list
   */
  @NonNull
  public static <T> Pools.Pool<List<T>> listPoolOfSize(int size) {
    // Lists are cleared on release, so a list acquired again is empty. ArrayList is not Poolable,
    // so no verifier flag is touched for these.
    return createPool(
        new Pools.SynchronizedPool<List<T>>(size),
        new Factory<List<T>>() {
          @NonNull
          @Override
          public List<T> create() {
            return new ArrayList<T>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(@NonNull List<T> object) {
            object.clear();
          }
        });
  }

  /**
   * 基于现有池创建新池
   *
   * @param <T> The type of object kept in the pool
   */
  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Pools.Pool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
        @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    /**
     * 尝试从池中获取一个实例，如果不可用则新建
     *
     * @return A possibly or newly created instance to use
     */
    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
      // Takes from the wrapped pool first. The factory is used only when that returns null, as
      // with an empty pool. A newly created instance is logged only when VERBOSE is enabled for
      // TAG.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // Marks a reused instance as live again before handing it out, so throwIfReleased does not
      // fire on it.
      if (result instanceof Poolable) {
        ((Poolable) result).getVerifier().setReleased(false);
      }
      return result;
    }

    /**
     * 重置实例并尝试将其放入池中
     *
     * @param instance The released instance
     * @return 如果实例被放入池中返回true
     */
    @Override
    public boolean release(@NonNull T instance) {
      // Order is flag, reset, then offer to the wrapped pool. The instance is flagged and reset
      // even if the pool then rejects it.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getVerifier().setReleased(true);
      }
      resetter.reset(instance);
      // Returns false when the wrapped pool refuses the instance, e.g. an androidx SimplePool that
      // is already full; the caller then drops it.
      return pool.release(instance);
    }
  }

  /**
   * A factory used by {@link #createPool(Pools.Pool, Factory, FactoryPools.Resetter)} to create
   * objects.
   *
   * @param <T> The type of object that will be created
   */
  public interface Factory<T> {
    /**
     * 创建一个实例
     *
     * @return Returns a new instance
     */
    T create();
  }

  /**
   * 在对象放回池中时将其重置
   *
   * @param <T> The type of object to reset
   */
  public interface Resetter<T> {
    /**
     * 在release时重置对象，使其可重用
     *
     * @param object The object to reset
     */
    void reset(@NonNull T object);
  }

  /** 池中使用{@link StateVerifier}的对象的接口 */
  public interface Poolable {

    /**
     * 返回当前对象的{@link StateVerifier}
     */
    @NonNull StateVerifier getVerifier();
  }
}

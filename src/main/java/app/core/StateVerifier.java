/*
 * Tracks whether a pooled object has been released, so that later use can fail at once:
 * setReleased records the state and throwIfReleased checks it. create always returns the
 * lightweight DefaultStateVerifier. DebugStateVerifier also keeps an exception, made at release
 * time, as the cause of the failure.
 */
package app.core;

import androidx.annotation.NonNull;

/**
 * 验证通过线程共享对象的状态是否正确更新，以确保正确的关闭/释放状态。
 */
public abstract class StateVerifier {
    public static final boolean DEBUG = false;

    /** 创建一个可用于跟踪应释放对象的新{@link StateVerifier}。 */
    @NonNull
    public static StateVerifier create() {
        return new DefaultStateVerifier();
    }

    /** 设置释放状态。 */
    public abstract void setReleased(boolean isReleased);

    /**
     * 如果{@link #setReleased(boolean)} 使用 {@code true} 则抛出异常。否则什么都不做。
     */
    public abstract void throwIfReleased();

    public StateVerifier() {
    }

    public static class DefaultStateVerifier extends StateVerifier {
        /**
         * volatile, so a release flagged on one thread is seen by throwIfReleased on another.
         */
        public volatile boolean isReleased;

        @Override
        public void setReleased(boolean isReleased) {
            this.isReleased = isReleased;
        }

        @Override
        public void throwIfReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public static class DebugStateVerifier extends StateVerifier {
        public volatile RuntimeException removeException;

        @Override
        public void setReleased(boolean isRemoved) {
            if (isRemoved) {
                // Created at release so its stack trace records where the release happened; it
                // becomes the cause when throwIfReleased throws.
                removeException = new RuntimeException("Released");
            } else {
                removeException = null;
            }
        }

        @SuppressWarnings("ThrowableInstanceNeverThrown")
        @Override
        public void throwIfReleased() {
            if (removeException != null) {
                throw new IllegalStateException("Already released", removeException);
            }
        }
    }
}

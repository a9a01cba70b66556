/*
 * Runs one step of a wheel's fling after the finger lifts; it is meant to be scheduled repeatedly
 * on a Timer. The first run caps the start speed at ±2000. Each run moves the wheel's total scroll
 * by speed/100 and then slows the speed by 20. When speed drops to 20 or below, it cancels the
 * schedule through cancelFuture and posts message 2000 to the wheel's handler. Otherwise it posts
 * message 1000. For a non-looping wheel, reaching an edge clamps the scroll and sets a small
 * reverse speed, so the fling stops on the next run.
 */
package com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.timer;

import com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.view.WheelView;

import java.util.TimerTask;

/**
 * 用于实现滚轮惯性滑动的功能
 */
public final class InertiaTimerTask extends TimerTask {
    private final WheelView mWheelView;
    private final float mFirstVelocityY;
    
    /** 当前Y轴滑动速度，用这个值来判断最后滚动的方向 */
    private float mCurrentVelocityY = 2147483647;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
       this.mWheelView = wheelView;
       this.mFirstVelocityY = velocityY;
    }

    /**
     * 手指在屏幕上滑动之后抬起, 惯性滚动
     */
    @Override
    public final void run() {
       // The field still holds its sentinel only before the first run, so this clamps the start
       // speed once; 3500 becomes 2000, and -800 stays -800.
       if(this.mCurrentVelocityY == 2147483647.0F) {
          if(Math.abs(this.mFirstVelocityY) > 2000.0F) { // velocityY特别大，则当作2000处理
             this.mCurrentVelocityY = this.mFirstVelocityY > 0.0F?2000.0F:-2000.0F;
          } else {
             this.mCurrentVelocityY = this.mFirstVelocityY;
          }
       }

       // Stop band: the speed changes by 20 per run, so it always lands in this band. For example,
       // 2000 takes 99 steps to reach 20 and stops on the 100th run.
       if(Math.abs(this.mCurrentVelocityY) >= 0.0F && Math.abs(this.mCurrentVelocityY) <= 20.0F) {
          this.mWheelView.cancelFuture();
          this.mWheelView.getHandler().sendEmptyMessage(2000);
       } else {
          // A positive speed lowers totalScrollY. At 2000 the step is 20; at 1980 the cast
          // truncates 19.8 to 19.
          int dy = (int)(this.mCurrentVelocityY / 100.0F);
          
          // dy要改变的话，这里也要响应改变
          this.mWheelView.setTotalScrollY(this.mWheelView.getTotalScrollY() - dy);
          
          // 如果当前没有开启循环状态，则进行下列处理
          if(!this.mWheelView.isLoop()) {
             // With initPosition 3, 10 items and height 50, top is -150 and bottom is 300.
             float itemHeight = this.mWheelView.getItemHeight();
             
             // 内容项边界的Y坐标值
             float top = (float)(-this.mWheelView.getInitPosition()) * itemHeight;
             float bottom = (float)(this.mWheelView.getItemsCount() - 1 - this.mWheelView.getInitPosition()) * itemHeight;

             // mTotalScrollY
             // 当前滚动的Y轴距离：
             // 值为负，则表示内容项上移（当前滚动到第一项上一个位置）
             // 值为正，则表示内容项下移（当前滚动到第一项下一个位置）
             // 向上滑动时，mTotalScrollY逐渐变小，当mTotalScrollY-(itemHeight的25%)小于top边界时，修正top边界，让它不滚太多。
             // 向下滑动时，mTotalScrollY逐渐变大，当mTotalScrollY+(itemHeight的25%)大于bottom边界时，修正bottom边界，让它不滑太多
             if((double)this.mWheelView.getTotalScrollY() - (double)itemHeight * 0.25D < (double)top) {
                // totalScrollY + dy is the value before this step's move, so within a quarter item
                // of the edge, the check below snaps back to that earlier position.
                top = this.mWheelView.getTotalScrollY() + dy;
             } else if((double)this.mWheelView.getTotalScrollY() + (double)itemHeight * 0.25D > (double)bottom) {
                bottom = this.mWheelView.getTotalScrollY() + dy;
             }

             // The ±40 set here becomes ±20 after the slowdown below, which falls in the stop band
             // on the next run.
             if((float)this.mWheelView.getTotalScrollY() <= top) {
                this.mCurrentVelocityY = 40.0F;
                this.mWheelView.setTotalScrollY((int)top);
             } else if((float)this.mWheelView.getTotalScrollY() >= bottom) {
                this.mWheelView.setTotalScrollY((int)bottom);
                this.mCurrentVelocityY = -40.0F;
             }
          }

          // Moves the speed 20 toward zero from either side.
          if(this.mCurrentVelocityY < 0.0F) {
             this.mCurrentVelocityY += 20.0F;
          } else {
             this.mCurrentVelocityY -= 20.0F;
          }

          this.mWheelView.getHandler().sendEmptyMessage(1000);
       }

    }
}

/*
 * Draws groups of small translucent circles that rise from below the view, pass through a box
 * around a centre view and go on into the band above it. spawnBubbles schedules groups with start
 * delays 500 ms apart. Each group gets its own ValueAnimator that calls Bubble.update and
 * postInvalidate, and onDraw paints whatever is in bubbles. Bubble positions depend on the view
 * size recorded in onMeasure and on the centre size recorded by setCenterView, so both should be
 * known before spawning. Detaching from the window stops the animators and empties the shared
 * bubble list.
 */
package com.cyrelor.bigfile.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ads.sdk.Bubble;
import com.ads.sdk.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 气泡效果view
 */
public class BubbleView extends View {
    public String TAG = "BubbleView";
    /**
     * Live bubbles drawn by onDraw. Each group's animator adds its bubbles here and removes them
     * when it ends, and spawnBubbles and cancelAnimations clear it.
     */
    public List<Bubble> bubbles = new ArrayList<>();

    public Paint fillPaint,strokePaint;
    /**
     * Measured size of centerView, filled in by setCenterView after the centre view lays out.
     * While both are 0, every bubble's centre point sits at the middle of this view.
     */
    public float centerWidth = 0, centerHeight = 0;
    public View centerView;
    /**
     * Recorded in onMeasure. Bubbles built before the first measure get positions computed from 0.
     */
    public int viewHeight,viewWidth;
    /**
     * Created lazily by the first addBubbleGroup. It is a CopyOnWriteArrayList so cancelAnimations
     * can keep iterating while cancel() fires the end listener, which removes that animator from
     * this list.
     */
    public List<ValueAnimator> animators;
    public BubbleView(Context context) {
        this(context,  null);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void initPaints(){
        // 初始化 Paint
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeWidth(10);


    }
    /**
     * Rebuilds the scene as limit groups whose animators start 500 ms apart; limit 3 gives delays
     * of 0, 500 and 1000 ms. A limit of 0 is raised to 1, and a negative limit creates nothing.
     */
    public void spawnBubbles(int limit) {
        bubbles.clear();
        limit = (limit == 0) ? 1 : limit;
        // 每隔一段时间创建一个新的气泡组
        for (int i = 0; i < limit; i++) {
            addBubbleGroup(i * 500); // 每组气泡之间隔 500ms 生成
        }
    }
    public void init(){
        initPaints();

    }
    public int getItemTime(){
        return 1000;
    }
    /**
     * Builds one bubble from three random points: a start just below the bottom edge (up to 20 dp
     * under it), a centre inside a centerWidth by centerHeight box centred in the view, and an end
     * in the band above that box. For viewWidth 1080 and centerWidth 400 the centre x falls from
     * 340 up to 740. The radius is random from 0 up to 7 dp.
     */
    public Bubble getRodmBubble() {
        float maxRadius = (float)(Math.random() * DensityUtil.dpToPx(7)); // 随机初始半径
        float startX = (float) (Math.random() * centerWidth);
        float startY = (float) (Math.random() * centerHeight);
        float currentRadius = (float) (viewWidth / 2 - (centerWidth) / 2 + startX);
        float currentY = (float) (viewHeight / 2 - (centerHeight) / 2 + startY);
        PointF centerPoint = new PointF(currentRadius, currentY); // 圆心点
        float startPointX= (float)(Math.random()*viewWidth);
        float startPointY= (float)viewHeight + (float)(Math.random()*DensityUtil.dpToPx(20));
        PointF startPoint = new PointF(startPointX  , startPointY);
        float endPointX= (float)(Math.random()*viewWidth);
        float endPointY= (float)(Math.random()*(viewHeight/2 - (centerHeight) / 2));
        PointF endPoint = new PointF(endPointX , endPointY);
        return new Bubble(startPoint, centerPoint,endPoint, maxRadius, viewWidth);

    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops group animation and drops all bubbles when the view leaves the window.
        cancelAnimations();
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Bubble bubble : bubbles) {
            // Bubbles whose current x is 30 px or less are skipped. The shared fill paint takes
            // each bubble's own alpha just before its circle is drawn, so one bubble's alpha never
            // carries over to the next.
            if(bubble.currentPoint.x>30) {
                fillPaint.setAlpha(bubble.alpha);
                canvas.drawCircle(bubble.currentPoint.x, bubble.currentPoint.y, bubble.radius, fillPaint); // 绘制填充圆
            }
        }


    }
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

    }

    public void setBubbleColor(int res){
        // res is a colour resource id. The per-bubble alpha set in onDraw overrides this colour's
        // alpha.
        fillPaint.setColor( getResources().getColor(res));
    }
    public void setCenterView(View v){
        this.centerView = v;
        // Posting to the centre view defers the read until after its pending layout, so the
        // measured size is filled in. Bubbles spawned before this runs use 0 for both.
        v.post(new Runnable() {
            @Override
            public void run() {
                centerWidth= v.getMeasuredWidth();
                centerHeight= v.getMeasuredHeight();
            }
        });
    }
    public final void addBubbleGroup(long delay) {
        List<Bubble> group = new ArrayList<>();
        // Math.random()*3 truncates to 0, 1 or 2, giving 2 to 4 bubbles.
        final int count = ( (int)(Math.random()*3))+2; // 每组随机 2~4 个气泡
        for (int i = 0; i < count; i++) {
            group.add(getRodmBubble());
        }
        bubbles.addAll(group);

        // The value runs from 0 to 1 and then from 1 to 2 over 3000 ms, so the two halves of the
        // motion each get their own progress range.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1,2);
        animator.setDuration(3000); // 每组气泡动画时间为 3 秒
        animator.setStartDelay(delay); // 延迟启动
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                float currentYProgress ;
                boolean reverAlpha ;
                // Each half maps its own 0..1 range onto a 0..1 curve, and a flag tells
                // Bubble.update which half it is in. The first half eases out: 0.5 gives (3.8 -
                // 0.9) * 0.5 * 0.5 = 0.725. The second half eases in: 0.5 past 1 gives (0.8 + 0.4)
                // * 0.5 * 0.5 = 0.3. Both curves reach exactly 1 at their end.
                if (progress < 1) { // 前半段
                    currentYProgress = (3.8f - 1.8f * progress) * progress * 0.5f;
                    reverAlpha = false;
                } else { // 后半段
                    progress -= 1;
                     currentYProgress = (1.6f * progress + 0.4f) * progress * 0.5f;
                    reverAlpha = true;
                }

                // The listener captures this group's list, so only these bubbles move.
                // postInvalidate then schedules onDraw for every bubble.
                for (int i = 0; i < count; i++) {
                    group.get(i).update( currentYProgress,reverAlpha);
                }
                BubbleView.this.postInvalidate(); // 通知更新界面
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
               // On end, including an end triggered by cancel(), the group's bubbles leave the
               // drawn list and the animator leaves the tracked list.
               for( Bubble bube:group){
                   bubbles.remove(bube);
               }
               animators.remove(animation);
            }
        });
        animator.start(); // 启动动画
        // The list is created after start(), and the end listener relies on it existing by the
        // time the animation finishes.
        if( animators== null){
            animators =  new CopyOnWriteArrayList<>();
        }
        animators.add(animator);

    }
    public void cancelAnimations(){

        Log.e(TAG, "cancelAnim");

        // Only running animators are cancelled, but listeners are stripped from every tracked
        // animator. An animator still in its start delay therefore no longer moves bubbles or
        // invalidates the view.
        if (animators != null && animators.size() > 0) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                if (animator != null) {
                    animator.removeAllUpdateListeners();
                    animator.removeAllListeners();
                }
            }
            animators.clear();
        }
        if( bubbles != null ){
            bubbles.clear();
        }



    }

}

/*
 * Holds at most one child, the adapter's view for the selected position, laid out to fill the
 * controller. Touch handling reads only the coordinate along the flip direction. The down position
 * is recorded, a move past the touch slop takes the gesture away from the children, and the up
 * event asks showPage for the next or previous page; showPage refuses positions outside the
 * adapter.
 */
package com.solrivik.flipviewlibrary.flip;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Shows the adapter's view for the selected position, filling itself. A swipe along the flip
 * direction flips to the neighbouring page (no wrap) and tells the ViewFlipListener; setSelection
 * shows a page without telling it. The 3-D flip animation is not drawn.
 */
public class FlipViewController extends AdapterView<Adapter> {
    /**
     * Any other orientation value makes along() read the Y coordinate.
     */
    public static final int HORIZONTAL = 1;

    public interface ViewFlipListener {
        void onViewFlipped(View view, int position);
    }

    private final int flipOrientation;
    /**
     * Minimum travel in pixels before a move counts as a swipe. Shorter gestures still reach the
     * page's children as taps.
     */
    private final int touchSlop;
    private Adapter adapter;
    private int selected;
    private float downPosition;
    private ViewFlipListener onViewFlipListener;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Redraws the same position. If the data shrank below it, showPage refuses and the old
            // page stays.
            showPage(selected);
        }
    };

    public FlipViewController(Context context, int flipOrientation) {
        super(context);
        this.flipOrientation = flipOrientation;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnViewFlipListener(ViewFlipListener onViewFlipListener) {
        this.onViewFlipListener = onViewFlipListener;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering stops an old adapter from redrawing this view when its own data changes.
        // The new adapter must not be null, because it is registered at once.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataSetObserver);
        // An empty adapter leaves no child, and getSelectedView then returns null.
        showPage(0);
    }

    @Override
    public View getSelectedView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public void setSelection(int position) {
        showPage(position);
    }

    /** Shows the page at position; false, with nothing changed, where there is no such page. */
    private boolean showPage(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return false;
        }
        selected = position;
        // The current page is passed as the view to reuse, so the adapter may refill it instead of
        // inflating a new one.
        View page = adapter.getView(position, getSelectedView(), this);
        removeAllViewsInLayout();
        // The in-layout variants skip a layout request on each call; the single requestLayout
        // below covers both changes.
        addViewInLayout(page, 0, generateDefaultLayoutParams(), true);
        requestLayout();
        invalidate();
        return true;
    }

    private float along(MotionEvent event) {
        return flipOrientation == HORIZONTAL ? event.getX() : event.getY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded here as well as in onTouchEvent because, once a child has taken the down
            // event, this controller sees the gesture only through interception.
            downPosition = along(event);
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(along(event) - downPosition) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downPosition = along(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float distance = along(event) - downPosition;
            // A negative distance, with the finger moving left or up, goes forward. For example, a
            // swipe from x 250 to 50 gives -200, which leads to page selected+1.
            int next = distance < 0 ? selected + 1 : selected - 1;
            // showPage returns false at either end, so there is no wrap and the listener is not
            // called.
            if (Math.abs(distance) > touchSlop && showPage(next) && onViewFlipListener != null) {
                onViewFlipListener.onViewFlipped(getSelectedView(), next);
            }
        }
        // Returning true keeps the rest of the gesture coming here after the down event.
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}

/*
 * A custom View that draws a 3x3 grid of dots and turns one touch stroke into an ordered list of
 * Cell. A down event resets the stroke. After that, each dot whose centre the finger comes within
 * 35% of a cell size of is added, and a skipped middle dot is filled in. On up, the listener gets
 * a copy of the list, or a cleared call if no dot was hit. onDraw reads mPattern, mDrawn, the
 * display mode and the last touch point to draw the joining lines, a trailing line to the finger
 * and the dots. Wrong mode set by a caller lasts until the next down.
 */
package com.welnoren.phone.security.ui.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A 3x3 grid of dots the user joins with one stroke. The dots passed through, in order, are the
 * pattern handed to the OnPatternListener when the finger lifts.
 */
public class ViewLockPattern extends View {

    /** One dot of the grid. */
    public static final class Cell {
        public final int row;
        public final int column;

        /**
         * The nine cells are shared instances, so of() returns the same object for a given row and
         * column and == compares cells correctly.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int r = 0; r < 3; r++) {
                for (int c = 0; c < 3; c++) {
                    CELLS[r][c] = new Cell(r, c);
                }
            }
        }

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            // Row and column must be 0 to 2; anything else throws ArrayIndexOutOfBoundsException.
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public String toString() {
            return "(" + row + "," + column + ")";
        }
    }

    /** How the drawn pattern is shown: normally, or in red after a wrong or too-short pattern. */
    public enum DisplayMode {
        /**
         * onDraw tests only for Wrong, so Correct and Animate draw alike.
         */
        Correct, Animate, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /** When false, touches draw nothing. */
    public boolean mInputEnabled = true;

    /**
     * mPattern keeps the order of the dots, and mDrawn marks the same dots for a quick duplicate
     * check; addCell and resetPattern keep the two in step.
     */
    private final List<Cell> mPattern = new ArrayList<>(9);
    private final boolean[][] mDrawn = new boolean[3][3];
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener mOnPatternListener;
    private DisplayMode mDisplayMode = DisplayMode.Correct;
    private boolean mTactileFeedbackEnabled;
    /**
     * True from a down event until up or cancel; move and up events are ignored while it is false.
     */
    private boolean mInProgress;
    private float mTouchX = -1;
    private float mTouchY = -1;

    public ViewLockPattern(Context context) {
        this(context, null);
    }

    public ViewLockPattern(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mOnPatternListener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        mTactileFeedbackEnabled = enabled;
    }

    public void setDisplayMode(DisplayMode mode) {
        // A null mode falls back to Correct.
        mDisplayMode = mode == null ? DisplayMode.Correct : mode;
        invalidate();
    }

    public DisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    /** The pattern drawn so far. */
    public List<Cell> getPattern() {
        // The listener gets a copy, so a later reset does not change the list it holds.
        return Collections.unmodifiableList(new ArrayList<>(mPattern));
    }

    public void resetPattern() {
        mPattern.clear();
        for (boolean[] row : mDrawn) java.util.Arrays.fill(row, false);
        mDisplayMode = DisplayMode.Correct;
        mInProgress = false;
        invalidate();
    }

    /**
     * Side of one square cell, from the smaller padded dimension: 300x360 content gives 100.
     */
    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        float size = cellSize();
        // The grid is centred in any spare width: with width 360, no padding and size 100, left is
        // 30 and column 1's centre is 30 + 100 + 50 = 180.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - 3 * size) / 2;
        return left + size * column + size / 2;
    }

    private float centerY(int row) {
        float size = cellSize();
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - 3 * size) / 2;
        return top + size * row + size / 2;
    }

    /** The dot under the point, if the point is close enough to its centre. */
    private Cell hit(float x, float y) {
        // Hit circles use less than half a cell, so they never overlap and a touch between dots
        // hits nothing.
        float radius = cellSize() * 0.35f;
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                float dx = x - centerX(c);
                float dy = y - centerY(r);
                if (dx * dx + dy * dy <= radius * radius) return Cell.of(r, c);
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        // A miss or an already-used dot is ignored, so each dot joins at most once.
        if (cell == null || mDrawn[cell.row][cell.column]) return;
        // A dot passed over between the last dot and this one (same row, column or diagonal) joins too.
        if (!mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            int dr = cell.row - last.row;
            int dc = cell.column - last.column;
            // Only jumps of 2 in a row, a column or a diagonal have a middle dot, so a knight-like
            // move such as (0,0) to (1,2) adds none. Example: (0,0) to (2,2) gives signs (1,1),
            // adding (1,1) before (2,2) unless it is already used.
            if (Math.abs(dr) != 1 && Math.abs(dc) != 1) {
                Cell middle = Cell.of(last.row + Integer.signum(dr), last.column + Integer.signum(dc));
                if (!mDrawn[middle.row][middle.column]) {
                    mDrawn[middle.row][middle.column] = true;
                    mPattern.add(middle);
                }
            }
        }
        mDrawn[cell.row][cell.column] = true;
        mPattern.add(cell);
        if (mTactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        // An added middle dot gets no haptic feedback or call of its own; the listener sees it
        // inside this one list.
        if (mOnPatternListener != null) mOnPatternListener.onPatternCellAdded(getPattern());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass on while input is off or the view is disabled.
        if (!mInputEnabled || !isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke clears the previous pattern and any Wrong mode.
                resetPattern();
                mInProgress = true;
                if (mOnPatternListener != null) mOnPatternListener.onPatternStart();
                addCell(hit(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mInProgress) return true;
                // Points batched since the last move are handled in order, so a fast swipe still
                // picks up the dots it crosses.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addCell(hit(event.getHistoricalX(i), event.getHistoricalY(i)));
                }
                addCell(hit(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_UP:
                if (!mInProgress) return true;
                mInProgress = false;
                // Lifting without hitting any dot reports cleared instead of an empty pattern; a
                // non-empty pattern stays drawn until the next down.
                if (mPattern.isEmpty()) {
                    if (mOnPatternListener != null) mOnPatternListener.onPatternCleared();
                } else if (mOnPatternListener != null) {
                    mOnPatternListener.onPatternDetected(getPattern());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                resetPattern();
                if (mOnPatternListener != null) mOnPatternListener.onPatternCleared();
                break;
            default:
                break;
        }
        // Kept for the trailing line that onDraw draws from the last dot to the finger.
        mTouchX = event.getX();
        mTouchY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = cellSize();
        // Wrong mode colours both the lines and the used dots red.
        int activeColor = mDisplayMode == DisplayMode.Wrong ? Color.RED : Color.parseColor("#2E7DF6");
        mLinePaint.setColor(activeColor);
        mLinePaint.setStrokeWidth(size * 0.06f);
        for (int i = 1; i < mPattern.size(); i++) {
            Cell a = mPattern.get(i - 1);
            Cell b = mPattern.get(i);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), mLinePaint);
        }
        if (mInProgress && !mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            canvas.drawLine(centerX(last.column), centerY(last.row), mTouchX, mTouchY, mLinePaint);
        }
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                mDotPaint.setColor(mDrawn[r][c] ? activeColor : Color.GRAY);
                // Used dots have a radius of 14% of the cell size, unused grey dots 8%.
                canvas.drawCircle(centerX(c), centerY(r), size * (mDrawn[r][c] ? 0.14f : 0.08f), mDotPaint);
            }
        }
    }
}

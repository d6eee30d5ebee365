package com.brivanix.kuaiya.paintpad.callback;

/**
 * What the PaintView tells its activity, and asks of it.
 */
public interface PaintCallback {

    void onContentChanged(boolean hasContent);

    void onUndoAvailable();

    void onPanelsHidden();

    /**
     * PaintView asks this on each touch down. True makes the touch hide the panels and draw
     * nothing.
     */
    boolean isPanelShown();
}

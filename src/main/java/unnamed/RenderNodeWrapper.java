/*
 * Implements RenderNodeApi over one android.graphics.RenderNode created with the instance. Most
 * setters forward to the helper classes RenderNodeOps, RenderNodeSettings and AndroidApiHelper,
 * while the getters read the node directly. record fills the node's display list by pointing a
 * shared canvas wrapper at the node's recording canvas while a draw block runs, then pointing it
 * back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class RenderNodeWrapper implements RenderNodeApi {
    public final RenderNode renderNode = AndroidApiHelper.createRenderNode();
    
    @Override
    public final void setAmbientShadowColor(int i) {
        RenderNodeOps.setAmbientShadowColor(this.renderNode, i);
    }

    @Override
    public final void setRotationX(float f) {
        RenderNodeOps.setRotationX(this.renderNode, f);
    }

    @Override
    public final void setRotationY(float f) {
        RenderNodeOps.setRotationY(this.renderNode, f);
    }

    @Override
    public final int getRight() {
        return this.renderNode.getRight();
    }

    @Override
    public final boolean getClipToOutline() {
        return this.renderNode.getClipToOutline();
    }

    @Override
    public final void setSpotShadowColor(int i) {
        this.renderNode.setSpotShadowColor(i);
    }

    @Override
    public final void setClipToOutline(boolean z) {
        RenderNodeSettings.setClipToOutline(this.renderNode, z);
    }

    @Override
    public final void setOutline(Outline outline) {
        RenderNodeSettings.setOutline(this.renderNode, outline);
    }

    @Override
    public final void setLayerType(int i) {
        RenderNodeOps.setLayerType(this.renderNode, i);
    }

    @Override
    public final boolean hasOverlappingRendering() {
        return AndroidApiHelper.setOverlappingRendering(this.renderNode);
    }

    @Override
    public final void getMatrix(Matrix matrix) {
        this.renderNode.getMatrix(matrix);
    }

    @Override
    public final float getElevation() {
        return this.renderNode.getElevation();
    }

    @Override
    public final float getAlpha() {
        return this.renderNode.getAlpha();
    }

    @Override
    public final void reset() {
        RenderNodeSettings.reset(this.renderNode);
    }

    @Override
    public final void setCameraDistance(float f) {
        RenderNodeSettings.setCameraDistance(this.renderNode, f);
    }

    @Override
    public final int getHeight() {
        return this.renderNode.getHeight();
    }

    @Override
    public final void resetPivot() {
        RenderNodeOps.resetPivot(this.renderNode);
    }

    @Override
    public final void setScaleX(float f) {
        RenderNodeSettings.setScaleX(this.renderNode, f);
    }

    @Override
    public final void setScaleY(float f) {
        RenderNodeSettings.setScaleY(this.renderNode, f);
    }

    @Override
    public final void discard() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public final void resetPivotX() {
        RenderNodeOps.resetPivotX(this.renderNode);
    }

    @Override
    public final void resetPivotY() {
        RenderNodeOps.resetPivotY(this.renderNode);
    }

    @Override
    public final void setTranslationX(float f) {
        RenderNodeSettings.setTranslationX(this.renderNode, f);
    }

    @Override
    public final int getWidth() {
        return this.renderNode.getWidth();
    }

    @Override
    public final void setTranslationY(float f) {
        RenderNodeOps.setTranslationY(this.renderNode, f);
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final void setLeftOffset(int i) {
        AndroidApiHelper.offsetRenderNodeLeftAndRight(this.renderNode, i);
    }

    @Override
    public final int getBottom() {
        return this.renderNode.getBottom();
    }

    @Override
    public final boolean getClipToBounds() {
        return this.renderNode.getClipToBounds();
    }

    @Override
    public final void applyPlatformRendering() {
        // RenderEffect on RenderNode exists from API 31, so older versions skip this call; passing
        // null leaves the node with no effect.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectSetter.INSTANCE.apply(this.renderNode, null);
        }
    }

    @Override
    public final void drawInto(Canvas canvas) {
        canvas.drawRenderNode(this.renderNode);
    }

    @Override
    public final int getTop() {
        return this.renderNode.getTop();
    }

    @Override
    public final int getLeft() {
        return this.renderNode.getLeft();
    }

    @Override
    public final void setElevation(float f) {
        RenderNodeOps.setElevation(this.renderNode, f);
    }

    @Override
    public final void setClipped(boolean z) {
        RenderNodeSettings.setClipped(this.renderNode, z);
    }

    @Override
    public final boolean setBounds(int left, int top, int right, int bottom) {
        // Returns RenderNode.setPosition's result, which is true only when the bounds actually
        // changed.
        return this.renderNode.setPosition(left, top, right, bottom);
    }

    @Override
    public final void resetRenderNode() {
        RenderNode renderNode = this.renderNode;
        RenderNodeSettings.prepareReset(renderNode);
        RenderNodeSettings.finishReset(renderNode);
    }

    @Override
    public final void record(CanvasHolder canvasHolder, ClipShape clipShape, DrawBlock drawBlock) {
        // Recording starts first, so the wrapper can be pointed at this node's recording canvas.
        RecordingCanvas beginRecording = this.renderNode.beginRecording();
        CanvasWrapper canvasWrapper = canvasHolder.canvas;
        // The wrapper's previous native canvas is saved here so it can be put back after
        // recording.
        Canvas canvas = canvasWrapper.nativeCanvas;
        canvasWrapper.nativeCanvas = beginRecording;
        if (clipShape != null) {
            // save comes before clipPath, so the clip applies only to this draw block and is
            // undone by the matching restore.
            canvasWrapper.save();
            canvasWrapper.clipPath(clipShape);
        }
        drawBlock.invoke(canvasWrapper);
        if (clipShape != null) {
            canvasWrapper.restore();
        }
        // Puts the original native canvas back before endRecording, so the holder draws to its
        // previous target again.
        canvasHolder.canvas.nativeCanvas = canvas;
        this.renderNode.endRecording();
    }
}

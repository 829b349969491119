/*
 * A graphics-layer backend over an Android RenderNode. Most setters store the value for their
 * getter and push it to the node. record draws a block into the node through a shared canvas
 * wrapper, and draw replays the node onto a target canvas. Clipping is derived from two inputs,
 * clip on or off and whether an outline exists, and is sent to the node only when it changes.
 * Rotations and X translation always read as 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class RenderNodeLayer implements LayerBackend {
    /**
     * Created on the first calculateMatrix call and reused afterwards.
     */
    public Matrix androidMatrix;

    public boolean hasOutline;

    public float shadowElevation;

    public float translationY;

    public boolean clipEnabled;

    /**
     * This field and the next hold the last clip-to-bounds and clip-to-outline values sent to the
     * node, so repeat calls are skipped.
     */
    public boolean clipApplied;

    public boolean clipOutlineApplied;

    public final CanvasHolder canvasState;

    public final DrawScopeImpl drawScope;

    public final RenderNode renderNode;

    /**
     * The packed size from setPosition, handed to the draw parameters in record.
     */
    public long size;

    public float scaleX;

    /**
     * Fixed at 3; setCompositingStrategy compares against it.
     */
    public final int ambientShadowColor;

    public float scaleY;

    public float scaleYFactor;

    public long topLeft;

    public long pivot;

    public float cameraDistance;

    public int compositingStrategy;

    public RenderNodeLayer() {
        CanvasHolder holder = new CanvasHolder();
        DrawScopeImpl scope = new DrawScopeImpl();
        this.canvasState = holder;
        this.drawScope = scope;
        this.renderNode = RenderNodeApi.create();
        this.size = 0L;
        RenderNodeApi.initialize(this.renderNode);
        // The node starts in strategy 0: compositing layer off, overlapping on.
        applyCompositingStrategy(this.renderNode, 0);
        this.scaleX = 1.0F;
        this.ambientShadowColor = 3;
        this.scaleY = 1.0F;
        this.scaleYFactor = 1.0F;
        // topLeft and pivot both start at ColorValues.DEFAULT.
        long j = ColorValues.DEFAULT;
        this.topLeft = j;
        this.pivot = j;
        this.cameraDistance = 8.0f;
        this.compositingStrategy = 0;
    }

    /**
     * Strategy 1 enables the compositing layer and overlapping, and strategy 2 disables both. Any
     * other value disables the layer and keeps overlapping on.
     */
    public static void applyCompositingStrategy(RenderNode renderNode, int i) {
        if (i == 1) {
            RenderNodeOps.enableCompositingLayer(renderNode);
            RenderNodeOps.enableOverlapping(renderNode);
            return;
        }
        if (i == 2) {
            RenderNodeOps.disableCompositingLayer(renderNode);
            RenderNodeOps.disableOverlapping(renderNode);
            return;
        }
        RenderNodeOps.disableCompositingLayer(renderNode);
        RenderNodeOps.enableOverlapping(renderNode);
    }

    @Override
    public final void setPivot(long j) {
        this.pivot = j;
        // The field keeps the packed value, while the node receives it converted by toArgb.
        RenderNodeApi.applyPivot(this.renderNode, EmptySerializers.toArgb(j));
    }

    @Override
    public final Matrix calculateMatrix() {
        // The same Matrix is returned each time, so a kept result changes on the next call.
        Matrix matrix = this.androidMatrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.androidMatrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final void setPosition(int x, int y, long size) {
        // The size packs width in the high 32 bits and height in the low 32. With x 10, y 20 and
        // size 100×50, the bounds are left 10, top 20, right 110 and bottom 70.
        RenderNodeApi.setPosition(this.renderNode, x, y, (int) (size >> 32) + x, (int) (0xffffffffL & size) + y);
        this.size = ComposeUtils.toSize(size);
    }

    @Override
    public final float getRotationX() {
        return 0.0F;
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final float getScaleYFactor() {
        return this.scaleYFactor;
    }

    @Override
    public final float getRotationY() {
        return 0.0F;
    }

    @Override
    public final int getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final void setPivotOffset(long j) {
        // An unspecified offset resets the node's pivot instead of setting coordinates; this
        // method stores no field.
        boolean unspecified = BitmaskHelper.isUnspecified(j);
        RenderNode renderNode = this.renderNode;
        if (unspecified) {
            RenderNodeOps.resetPivot(renderNode);
            return;
        }
        RenderNodeApi.setPivotX(renderNode, OffsetMath.getX(j));
        RenderNodeApi.setPivotY(this.renderNode, OffsetMath.getY(j));
    }

    @Override
    public final long getTopLeft() {
        return this.topLeft;
    }

    /**
     * Clips to bounds when clipping is on and there is no outline, and to the outline when
     * clipping is on and an outline exists, so at most one is active. For example, clipping on
     * with an outline gives bounds false and outline true.
     */
    public final void updateClip() {
        boolean clipEnabled = this.clipEnabled;
        boolean clipOutline = false;
        boolean clipBounds;
        if (clipEnabled && !this.hasOutline) {
            clipBounds = true;
        } else {
            clipBounds = false;
        }
        if (clipEnabled && this.hasOutline) {
            clipOutline = true;
        }
        if (clipBounds != this.clipApplied) {
            this.clipApplied = clipBounds;
            RenderNodeOps.setClipToBounds(this.renderNode, clipBounds);
        }
        if (clipOutline != this.clipOutlineApplied) {
            this.clipOutlineApplied = clipOutline;
            RenderNodeOps.setClipToOutline(this.renderNode, clipOutline);
        }
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void resetRenderEffect() {
        RenderNodeOps.resetRenderEffect(this.renderNode);
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        RenderNodeOps.applyScaleX(this.renderNode, f);
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final void resetRotationX() {
        RenderNodeApi.resetRotationX(this.renderNode);
    }

    @Override
    public final void setShadowElevation(float f) {
        this.shadowElevation = f;
        RenderNodeOps.applyShadowElevation(this.renderNode, f);
    }

    @Override
    public final void setScaleY(float f) {
        this.scaleY = f;
        RenderNodeOps.applyScaleY(this.renderNode, f);
    }

    @Override
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public final void resetRotationY() {
        RenderNodeApi.resetRotationY(this.renderNode);
    }

    @Override
    public final void resetRotationZ() {
        RenderNodeApi.resetRotationZ(this.renderNode);
    }

    @Override
    public final void setScaleYFactor(float f) {
        this.scaleYFactor = f;
        RenderNodeOps.applyScaleYFactor(this.renderNode, f);
    }

    @Override
    public final void setTranslationY(float f) {
        this.translationY = f;
        RenderNodeApi.applyTranslationY(this.renderNode, f);
    }

    @Override
    public final void setCameraDistance(float f) {
        this.cameraDistance = f;
        RenderNodeApi.applyCameraDistance(this.renderNode, f);
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final float getShadowElevation() {
        return this.shadowElevation;
    }

    @Override
    public final long getPivot() {
        return this.pivot;
    }

    @Override
    public final void setTopLeft(long j) {
        this.topLeft = j;
        RenderNodeApi.applyTopLeft(this.renderNode, EmptySerializers.toArgb(j));
    }

    @Override
    public final void setOutline(Outline outline, long j) {
        RenderNodeOps.setOutline(this.renderNode, outline);
        // A null outline counts as none, which switches an enabled clip back to bounds.
        this.hasOutline = outline != null;
        updateClip();
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final float getRotationZ() {
        return 0.0F;
    }

    /**
     * The target must be a CanvasWrapper, or the cast fails; the node is replayed onto its Android
     * canvas.
     */
    @Override
    public final void draw(DrawCanvas drawCanvas) {
        Canvas emptyCanvas = CanvasSupport.EMPTY_CANVAS;
        ((CanvasWrapper) drawCanvas).canvas.drawRenderNode(this.renderNode);
    }

    @Override
    public final void setClip(boolean z) {
        this.clipEnabled = z;
        updateClip();
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final float getTranslationX() {
        return 0.0F;
    }

    /**
     * Swaps the shared wrapper's canvas for the node's recording canvas and points the draw
     * parameters at this layer's density, direction, size and wrapper. It then runs the block and
     * puts the previous canvas back. Because endRecording sits in finally, the node leaves
     * recording state even when the block throws.
     */
    @Override
    public final void record(DensityInfo density, LayoutDir layoutDirection, LayerRef layer, DrawCallback block) {
        DrawScopeImpl drawScope = this.drawScope;
        RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
        try {
            CanvasHolder canvasState = this.canvasState;
            CanvasWrapper target = canvasState.wrapper;
            Canvas internalCanvas = target.canvas;
            target.canvas = recordingCanvas;
            DrawParams recorder = drawScope.drawParams;
            recorder.setDensity(density);
            recorder.setLayoutDirection(layoutDirection);
            recorder.layer = layer;
            recorder.setSize(this.size);
            recorder.setCanvas(target);
            block.invoke(drawScope);
            canvasState.wrapper.canvas = internalCanvas;
        } finally {
            this.renderNode.endRecording();
        }
    }

    @Override
    public final void setCompositingStrategy(int i) {
        this.compositingStrategy = i;
        // ambientShadowColor is always 3, so the node gets the requested strategy in every case,
        // and the getter returns it unchanged.
        if (i == 1 || this.ambientShadowColor != 3) {
            applyCompositingStrategy(this.renderNode, 1);
            return;
        }
        applyCompositingStrategy(this.renderNode, i);
    }
}

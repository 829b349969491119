package unnamed;

/**
 * Passes the captured image, modifier, alignment, scale and alpha to w54.f. The int argument is
 * read and ignored.
 */
public final class ScreenContentLambda2 extends is1 implements p71 {

    public final bp2 image;
    public final i82 modifier;
    public final o9 alignment;
    public final td0 scale;
    public final float alpha;

    public ScreenContentLambda2(bp2 image, i82 modifier, o9 alignment, td0 scale, float alpha, int i) {
        super(2);
        this.image = image;
        this.modifier = modifier;
        this.alignment = alignment;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        w54.f(this.image, this.modifier, this.alignment, this.scale, this.alpha, (jb0) obj, cr1.S(49));
        return t74.a;
    }
}

package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.jalbemex.R;

/**
 * Строка активности: картинка или иконка, подписи, очки и серия.
 */
public final class ActivityStatsItem implements p71 {
    /**
     * Shown through modifier in foundation call f, together with the flag false, null and 7.
     */
    public final k71 modifier;
    /**
     * Compact mode uses 20 horizontal padding on the row instead of 16.
     */
    public final boolean compact;
    /**
     * Sets the size of the leading image or icon box.
     */
    public final float padding;
    /**
     * Goes to dr1.a when fo3.B0(title) is false; otherwise a 40-size icon from cq1.I() is drawn
     * instead.
     */
    public final String title;
    public final String label;
    /**
     * Shown at most once and may be absent.
     */
    public final String subtitle;
    public final String caption;
    /**
     * When null, the whole stats row is left out, and the streak with it.
     */
    public final Long points;
    /**
     * Shown only when points is also non-null.
     */
    public final Integer streak;

    public ActivityStatsItem(k71 modifier, boolean compact, float padding, String title, String label, String subtitle, String caption, Long points, Integer streak) {
        this.modifier = modifier;
        this.compact = compact;
        this.padding = padding;
        this.title = title;
        this.label = label;
        this.subtitle = subtitle;
        this.caption = caption;
        this.points = points;
        this.streak = streak;
    }

    /**
     * Lays out a row: an image or icon box, a weighted text column, then a trailing icon. When the
     * low two bits of changed are 2 and composer.D() is true, only composer.Q() runs and nothing
     * is emitted.
     */
    @Override
    public final Object d(Object obj, Object changed) {
        jb0 composer = (jb0) obj;
        if ((((Integer) changed).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            f82 base = f82.a;
            float weight = 1.0F;
            i82 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.c(base,
                    1.0F), false, null, modifier, 7), this.compact ? 20.0F : 16.0F);
            yr centerVertically = nv.v;
            e93 rowPolicy = d93.b(j03.a_2, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            vr2 rowLocals = composer.m();
            i82 rowMaterialized = ej4.C(composer, rowModifier);
            za0.d.getClass();
            ac0 nodeFactory = ya0.b;
            // Every node here follows one order: a0, then l(nodeFactory) when composer.O is set or
            // i0 otherwise, then measure policy, locals, key hash, and modifier last. The icon
            // box, the column and the stats row repeat it.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            og setMeasurePolicy = ya0.f;
            qt1.A(composer, setMeasurePolicy, rowPolicy);
            og setLocals = ya0.e;
            qt1.A(composer, setLocals, rowLocals);
            og setKeyHash = ya0.g;
            // The key hash is written only when composer.O is set or the stored value differs.
            if (composer.O || !qm1.H(composer.M(), rowKeyHash)) {
                sh.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            og setModifier = ya0.d;
            qt1.A(composer, setModifier, rowMaterialized);
            i82 iconModifier = k32.m(androidx.compose.foundation.layout.d.m(base, padding), x83.a);
            s32 boxPolicy = tt.e(nv.p, false);
            int iconKeyHash = composer.P;
            vr2 iconLocals = composer.m();
            i82 iconMaterialized = ej4.C(composer, iconModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            qt1.A(composer, setMeasurePolicy, boxPolicy);
            qt1.A(composer, setLocals, iconLocals);
            if (composer.O || !qm1.H(composer.M(), iconKeyHash)) {
                sh.o(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            qt1.A(composer, setModifier, iconMaterialized);
            String title = this.title;
            if (!fo3.B0(title)) {
                // Each W group is closed by p(false) in the same branch, so both branches leave
                // the group depth unchanged.
                composer.W(1668446073);
                dr1.a(nv.k(title), null, androidx.compose.foundation.layout.d.c, sd0.a, composer, 1573296, 4024);
                composer.p(false);
            } else {
                composer.W(1668758398);
                xh1.a(cq1.I(), null, androidx.compose.foundation.layout.d.m(base, 40.0F), w60.j, composer, 432, 0);
                composer.p(false);
            }
            // Closes the icon box opened at the a0 call above.
            composer.p(true);
            // A weight must be above zero, and weights above Float.MAX_VALUE are clamped to it.
            // Here the weight is always 1.
            if (!(1.0F > 0.0)) {
                ss0.o(sh.g("invalid weight ", 1.0F, "; must be greater than zero"));
                return null;
            }
            // The column takes the remaining width with weight 1 and fill set to true. It has 14
            // start padding.
            i82 columnModifier = androidx.compose.foundation.layout.a.k(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : weight, true), 14.0F, 0.0F, 2);
            o70 columnPolicy = m70.a(j03.c, nv.x, composer, 0);
            int columnKeyHash = composer.P;
            vr2 columnLocals = composer.m();
            i82 columnMaterialized = ej4.C(composer, columnModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.i0();
            }
            qt1.A(composer, setMeasurePolicy, columnPolicy);
            qt1.A(composer, setLocals, columnLocals);
            if (composer.O || !qm1.H(composer.M(), columnKeyHash)) {
                sh.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            qt1.A(composer, setModifier, columnMaterialized);
            jn3 typographyLocal = l64.a;
            yx3 labelStyle = ((k64) composer.k(typographyLocal)).g;
            // The label uses typography slot g. The subtitle and caption use slot l in the
            // secondary color.
            ex3.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65534);
            yx3 subtitleStyle = ((k64) composer.k(typographyLocal)).l;
            long secondaryColor = w60.j;
            ex3.b(this.subtitle, null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            String caption = this.caption;
            if (!fo3.B0(caption)) {
                composer.W(1858441087);
                yx3 captionStyle = ((k64) composer.k(typographyLocal)).l;
                // The caption sits 4 below the subtitle and is emitted only when fo3.B0(caption)
                // is false.
                ex3.b(caption, androidx.compose.foundation.layout.a.l(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondaryColor, 0L, null, 0L, null,
                        0L, 0, false, 2, 0, captionStyle, composer, 48, 3072, 57336);
            } else {
                composer.W(1844881439);
            }
            composer.p(false);
            Long points = this.points;
            if (points != null) {
                composer.W(1858814265);
                i82 statsModifier = androidx.compose.foundation.layout.a.l(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                // Points and streak are spaced 12 apart and centered vertically.
                e93 statsPolicy = d93.b(new ol(12.0F, og.t), centerVertically, composer, 54);
                int statsKeyHash = composer.P;
                vr2 statsLocals = composer.m();
                i82 statsMaterialized = ej4.C(composer, statsModifier);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.i0();
                }
                qt1.A(composer, setMeasurePolicy, statsPolicy);
                qt1.A(composer, setLocals, statsLocals);
                if (composer.O || !qm1.H(composer.M(), statsKeyHash)) {
                    sh.o(statsKeyHash, composer, statsKeyHash, setKeyHash);
                }
                qt1.A(composer, setModifier, statsMaterialized);
                // points is the only format argument. For example, 120 fills the placeholder of
                // activity_points_short.
                String pointsText = zq1.G(R.string.activity_points_short, new Object[]{points}, composer);
                yx3 pointsStyle = ((k64) composer.k(typographyLocal)).m;
                ex3.b(pointsText, null, w60.n, 0L, null, 0L, null, 0L, 0, false, 0, 0, pointsStyle, composer, 0, 0, 65530);
                Number streak = this.streak;
                if (streak == null) {
                    composer.W(-1060001764);
                    composer.p(false);
                } else {
                    composer.W(-1060001763);
                    // The streak is unboxed to int before it is formatted.
                    ex3.b(zq1.G(R.string.activity_streak_short, new Object[]{streak.intValue()}, composer), null, secondaryColor, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, ((k64) composer.k(typographyLocal)).n, composer, 0, 0, 65530);
                    composer.p(false);
                }
                // Closes the stats row node.
                composer.p(true);
            } else {
                composer.W(1844881439);
            }
            composer.p(false);
            // Closes the column node.
            composer.p(true);
            // Trailing icon, drawn in the same secondary color as the subtitle.
            xh1.a(qm1.V(), null, null, secondaryColor, composer, 48, 4);
            // Closes the outer row node.
            composer.p(true);
        }
        return t74.a;
    }
}

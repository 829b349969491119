package unnamed;

/**
 * Mode 0 comes from the one-argument constructor and rewrites periods through a scratch ty3. Mode
 * 1 comes from the media-item constructor and puts that item into each window.
 */
public final class OverridingTimeline extends u61 {
    public final Object windowState;
    public final int mode;

    public OverridingTimeline(uy3 timeline) {
        super(timeline);
        this.mode = 0;
        this.windowState = new ty3();
    }

    @Override
    public sy3 f(int index, sy3 period, boolean setIds) {
        switch (mode) {
            case 0: {
                uy3 timeline = this.b;
                sy3 result = timeline.f(index, period, setIds);
                // The window for the period's c is read into the shared scratch ty3. When a()
                // holds, the period is reset with its own fields plus m5.c and true; otherwise
                // only f is set.
                if (timeline.m(result.c, (ty3) windowState, 0L).a()) {
                    m5 adState = m5.c;
                    result.h(period.a, period.b, period.c, period.d, period.e, adState, true);
                } else {
                    result.f = true;
                }

                return result;
            }
            default:
                return super.f(index, period, setIds);
        }
    }

    @Override
    public ty3 m(int index, ty3 window, long positionProjection) {
        switch (mode) {
            case 1: {
                super.m(index, window, positionProjection);
                x42 item = (x42) windowState;
                u42 props = item.b;
                // The window is filled by the base first, then b is overwritten with the stored
                // item.
                window.b = item;
                return window;
            }
            default:
                return super.m(index, window, positionProjection);
        }
    }

    public OverridingTimeline(uy3 timeline, x42 mediaItem) {
        super(timeline);
        this.mode = 1;
        this.windowState = mediaItem;
    }
}

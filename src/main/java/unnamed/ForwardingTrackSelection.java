/*
 * Wraps a TrackSelection and pairs it with a TrackGroup. Every interface call goes to the delegate
 * except k, which returns the stored group, and d and l, which turn an index from the delegate
 * into a Format from the group's d array. Equality and hashing use both the delegate and the
 * group, so two wrappers match only when both parts are equal.
 */
package unnamed;

import java.util.List;

public final class ForwardingTrackSelection implements TrackSelection {
    public final TrackSelection delegate;
    public final TrackGroup trackGroup;

    public ForwardingTrackSelection(TrackSelection trackSelection, TrackGroup group) {
        this.delegate = trackSelection;
        this.trackGroup = group;
    }

    @Override
    public final boolean a(long j, Chunk chunk, List list) {
        return this.delegate.a(j, chunk, list);
    }

    @Override
    public final void b(boolean z) {
        this.delegate.b(z);
    }

    @Override
    public final boolean c(int i, long j) {
        return this.delegate.c(i, j);
    }

    @Override
    public final Format d(int i) {
        // f maps position i to an index into the group's format array, and that index selects the
        // returned Format.
        int index = this.delegate.f(i);
        return this.trackGroup.d[index];
    }

    @Override
    public final void e() {
        this.delegate.e();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this check only matches other ForwardingTrackSelection
        // instances.
        if (obj instanceof ForwardingTrackSelection) {
            ForwardingTrackSelection forwardingTrackSelection = (ForwardingTrackSelection) obj;
            return this.delegate.equals(forwardingTrackSelection.delegate) && this.trackGroup.equals(forwardingTrackSelection.trackGroup);
        }
        return false;
    }

    @Override
    public final int f(int i) {
        return this.delegate.f(i);
    }

    @Override
    public final void g(long j, long j2, long j3, List list, MediaChunkIterator[] iterators) {
        this.delegate.g(j, j2, j3, list, iterators);
    }

    @Override
    public final int h(long j, List list) {
        return this.delegate.h(j, list);
    }

    @Override
    public final int hashCode() {
        // For example, a group hash of 1 and a delegate hash of 2 give (1 + 527) * 31 + 2 = 16370.
        return this.delegate.hashCode() + ((this.trackGroup.hashCode() + 527) * 31);
    }

    @Override
    public final void i() {
        this.delegate.i();
    }

    @Override
    public final int j() {
        return this.delegate.j();
    }

    @Override
    public final TrackGroup k() {
        return this.trackGroup;
    }

    @Override
    public final Format l() {
        // The index from j() picks the Format in the same way that d uses f(i).
        int index = this.delegate.j();
        return this.trackGroup.d[index];
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final int m() {
        return this.delegate.m();
    }

    @Override
    public final int n() {
        return this.delegate.n();
    }

    @Override
    public final boolean o(int i, long j) {
        return this.delegate.o(i, j);
    }

    @Override
    public final void p(float f) {
        this.delegate.p(f);
    }

    @Override
    public final Object q() {
        return this.delegate.q();
    }

    @Override
    public final void r() {
        this.delegate.r();
    }

    @Override
    public final void s() {
        this.delegate.s();
    }

    @Override
    public final int t(int i) {
        return this.delegate.t(i);
    }
}

/*
 * Accessibility delegate for RecyclerView children that forwards each callback to a per-view
 * delegate found in delegatesByView, or to default handling when the view has none. Node-info
 * setup and actions also check the host RecyclerView. Only when its H() returns false and a layout
 * manager is set does the per-view path apply, with the layout manager filling node info first.
 * Keys are weak, so a mapping disappears once its view is garbage-collected.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
	public final AccessibilityHost host;
	/**
	 * A missing entry means the default path handles that view.
	 */
	public final WeakHashMap<View, AccessibilityDelegateCompat> delegatesByView = new WeakHashMap<>();

	public RecyclerViewAccessibilityDelegate(AccessibilityHost host) {
		this.host = host;
	}

	@Override
	public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
		// The fallback here is the wrapped platform delegate, not super.
		AccessibilityDelegateCompat delegate = this.delegatesByView.get(host);
		return (delegate != null)
				? delegate.dispatchPopulateAccessibilityEvent(host, event)
				: mOriginalDelegate.dispatchPopulateAccessibilityEvent(host, event);
	}

	@Override
	public final void c(View host, AccessibilityEvent event) {
		// c, e, sendAccessibilityEvent and i all use the same rule: a registered delegate handles
		// the event, otherwise the superclass does.
		AccessibilityDelegateCompat delegate = this.delegatesByView.get(host);
		if (delegate != null) {
			delegate.c(host, event);
		} else {
			super.c(host, event);
		}
	}

	@Override
	public final void e(View host, AccessibilityEvent event) {
		AccessibilityDelegateCompat delegate = this.delegatesByView.get(host);
		if (delegate != null) {
			delegate.e(host, event);
		} else {
			super.e(host, event);
		}
	}

	@Override
	public final AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
		AccessibilityDelegateCompat delegate = this.delegatesByView.get(host);
		return (delegate != null) ? delegate.getAccessibilityNodeProvider(host) : super.getAccessibilityNodeProvider(host);
	}

	@Override
	public final void sendAccessibilityEvent(View host, int eventType) {
		AccessibilityDelegateCompat delegate = this.delegatesByView.get(host);
		if (delegate != null) {
			delegate.sendAccessibilityEvent(host, eventType);
		} else {
			super.sendAccessibilityEvent(host, eventType);
		}
	}

	@Override
	public final void i(View host, AccessibilityEvent event) {
		AccessibilityDelegateCompat delegate = this.delegatesByView.get(host);
		if (delegate != null) {
			delegate.i(host, event);
		} else {
			super.i(host, event);
		}
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(
			View host,
			AccessibilityNodeInfoCompat nInfo) {
		// The platform node info held inside the compat wrapper, needed by the platform delegate.
		AccessibilityNodeInfo info = nInfo.mInfo;
		AccessibilityHost owner = this.host;
		RecyclerView recyclerView = owner.recyclerView;
		boolean ignore = owner.recyclerView.H();
		View.AccessibilityDelegate original = this.mOriginalDelegate;
		// The layout manager contributes first, then a registered delegate runs instead of the
		// original one. Without a layout manager, or when H() is true, only the original delegate
		// runs.
		if (!ignore && recyclerView.getLayoutManager() != null) {
			recyclerView.getLayoutManager().R(host, nInfo);
			AccessibilityDelegateCompat delegate = this.delegatesByView.get(host);
			if (delegate != null) {
				delegate.onInitializeAccessibilityNodeInfo(host, nInfo);
				return;
			}
			original.onInitializeAccessibilityNodeInfo(host, info);
			return;
		}
		original.onInitializeAccessibilityNodeInfo(host, info);
	}

	@Override
	public final boolean performAccessibilityAction(
			View view,
			int action,
			Bundle arguments) {
		AccessibilityHost owner = this.host;
		RecyclerView recyclerView = owner.recyclerView;
		if (!owner.recyclerView.H() && recyclerView.getLayoutManager() != null) {
			AccessibilityDelegateCompat delegate = this.delegatesByView.get(view);
			// A handled action returns true at once; if no handler takes it, the result is false.
			if (delegate != null ? delegate.performAccessibilityAction(view, action, arguments) : super.performAccessibilityAction(view, action, arguments)) {
				return true;
			}
			Recycler recycler = recyclerView.getLayoutManager().b.h;
			return false;
		}
		// When H() is true or there is no layout manager, the per-view map is bypassed and only
		// default handling runs.
		return super.performAccessibilityAction(view, action, arguments);
	}

	@Override
	public final boolean onRequestSendAccessibilityEvent(ViewGroup group, View host, AccessibilityEvent event) {
		// Looked up by the parent group rather than the child, so the group's registered delegate
		// decides.
		AccessibilityDelegateCompat delegate = this.delegatesByView.get(group);
		return (delegate != null) ? delegate.onRequestSendAccessibilityEvent(group, host, event) : mOriginalDelegate.onRequestSendAccessibilityEvent(group, host, event);
	}
}

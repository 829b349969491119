/*
 * Collects options for an image load and turns them into a request. A builder starts either empty
 * from a context or as a copy of an existing request. A copy takes only the options that request
 * set explicitly, so defaulted values get resolved again. build() fills each unset value from this
 * builder first, then from the defaults object, and for lifecycle, size and scale from the context
 * or the size source's view. The explicitly set values are also recorded in DefinedOptions, so a
 * later copy can tell them apart from the defaulted ones.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RequestBuilder {
    public final boolean allowHardware;
    public final boolean allowMemoryCache;
    public final Context context;
    public final LinkedHashMap extras;
    /**
     * A fallback size source, copied from the source request only when that request used the same
     * context. It is consulted when sizeResolver is null.
     */
    public SizeSource defaultSizeResolver;
    public ScaleMode defaultScale;
    public Object data;
    public RequestOptionDefaults defaults;
    /**
     * Builds the Params handed to the request. When it is null, build() uses Params.EMPTY.
     */
    public final ParamsBuilder headers;
    /**
     * Explicit or copied lifecycle. When null, build() searches the context chain for one.
     */
    public SerializerFactory lifecycle;
    public CacheMode memoryCachePolicy;
    public CacheMode networkCachePolicy;
    /**
     * Builds the HeaderSet handed to the request. When it is null, the shared empty header set is
     * used.
     */
    public final PathBuilder parameters;
    public PrecisionMode precision;
    public SizeSource sizeResolver;
    public ScaleMode scale;
    public ImageTarget target;
    public final List transformations;

    /**
     * Starts with no explicit options: each nullable option stays null, so build() takes it from
     * defaults or computes it, and transformations start as the empty list.
     */
    public RequestBuilder(Context context) {
        this.context = context;
        this.defaults = RequestDefaults.defaultOptions;
        this.data = null;
        this.target = null;
        this.precision = null;
        this.transformations = EmptyList.INSTANCE;
        this.parameters = null;
        this.extras = null;
        this.allowHardware = true;
        this.allowMemoryCache = true;
        this.memoryCachePolicy = null;
        this.networkCachePolicy = null;
        this.headers = null;
        this.sizeResolver = null;
        this.scale = null;
        this.lifecycle = null;
        this.defaultSizeResolver = null;
        this.defaultScale = null;
    }

    /**
     * Prepares an existing request for further changes. Precision, cache policies, size source and
     * scale come from request.defined, not from the request's resolved values, so anything the
     * request took from defaults is resolved again on build().
     */
    public RequestBuilder(ImageLoadRequest request, Context context) {
        this.context = context;
        this.defaults = request.defaults;
        this.data = request.data;
        this.target = request.target;
        DefinedOptions defined = request.defined;
        this.precision = defined.precision;
        this.transformations = request.transformations;
        this.parameters = request.headers.newBuilder();
        Map tagMap = request.tags.map;
        // getClass() fails with a NullPointerException if the tag map is null, before the copy is
        // made.
        tagMap.getClass();
        // The tags are copied into a new LinkedHashMap, so edits through this builder do not reach
        // the source request's map.
        this.extras = new LinkedHashMap(tagMap);
        this.allowHardware = request.allowHardware;
        this.allowMemoryCache = request.allowMemoryCache;
        this.memoryCachePolicy = defined.memoryCachePolicy;
        this.networkCachePolicy = defined.networkCachePolicy;
        Params requestParams = request.parameters;
        this.headers = new ParamsBuilder(requestParams);
        this.sizeResolver = defined.sizeResolver;
        this.scale = defined.scale;
        // Lifecycle and the fallback size and scale depend on the context. They are kept only when
        // the new context is the very same object; otherwise they are cleared, and build() derives
        // them again from the new context.
        if (request.context == context) {
            this.lifecycle = request.lifecycle;
            this.defaultSizeResolver = request.sizeResolver;
            this.defaultScale = request.scale;
        } else {
            this.lifecycle = null;
            this.defaultSizeResolver = null;
            this.defaultScale = null;
        }
    }

    /**
     * Resolves every option, puts the resolved values into an ImageLoadRequest, and keeps the raw
     * builder fields in DefinedOptions.
     */
    public final ImageLoadRequest build() {
        Object data = this.data;
        // Null data is replaced by a shared placeholder, so the request never carries null data.
        if (data == null) {
            data = InitialValue.NULL_DATA;
        }
        Object requestData = data;
        ImageTarget target = this.target;
        RequestOptionDefaults defaults = this.defaults;
        Bitmap.Config config = defaults.bitmapConfig;
        PrecisionMode precision = this.precision;
        if (precision == null) {
            precision = defaults.precision;
        }
        PrecisionMode resolvedPrecision = precision;
        EmptyMarker transition = defaults.transition;
        PathBuilder headerBuilder = this.parameters;
        // Missing header builder, or one that builds null, both lead to the shared empty header
        // set.
        HeaderSet builtHeaders = headerBuilder != null ? headerBuilder.build() : null;
        if (builtHeaders == null) {
            builtHeaders = ImageUtils.EMPTY_HEADERS;
        } else {
            Bitmap.Config[] supportedConfigs = ImageUtils.SUPPORTED_CONFIGS;
        }
        HeaderSet resolvedHeaders = builtHeaders;
        LinkedHashMap extras = this.extras;
        // Extras become an immutable tag map. Without an extras map, the shared empty tags are
        // used.
        RequestTags builtTags = extras != null ? new RequestTags(EmptySerializers.toImmutableMap(extras)) : null;
        RequestTags resolvedTags = builtTags == null ? RequestTags.EMPTY : builtTags;
        RequestOptionDefaults currentDefaults = this.defaults;
        boolean allowHardwareBitmaps = currentDefaults.allowHardwareBitmaps;
        boolean allowRgb565 = currentDefaults.allowRgb565;
        CacheMode memoryCachePolicy = this.memoryCachePolicy;
        if (memoryCachePolicy == null) {
            memoryCachePolicy = currentDefaults.memoryCachePolicy;
        }
        CacheMode resolvedMemoryCachePolicy = memoryCachePolicy;
        CacheMode networkCachePolicy = this.networkCachePolicy;
        if (networkCachePolicy == null) {
            networkCachePolicy = currentDefaults.networkCachePolicy;
        }
        CacheMode resolvedNetworkCachePolicy = networkCachePolicy;
        // Disk cache policy, the bitmap settings and the four dispatchers have no override in this
        // builder and come straight from defaults.
        CacheMode diskCachePolicy = currentDefaults.diskCachePolicy;
        TaskDispatcher interceptorDispatcher = currentDefaults.interceptorDispatcher;
        TaskDispatcher fetcherDispatcher = currentDefaults.fetcherDispatcher;
        TaskDispatcher decoderDispatcher = currentDefaults.decoderDispatcher;
        TaskDispatcher transformationDispatcher = currentDefaults.transformationDispatcher;
        SerializerFactory lifecycle = this.lifecycle;
        Context context = this.context;
        if (lifecycle == null) {
            Context current = context;
            // Unwrap context wrappers until a lifecycle provider is found
            while (true) {
                // Stops at the first LifecycleProvider. For example, a ContextWrapper around one
                // takes a single unwrap, while a non-wrapper context with none ends the search
                // with null.
                if (!(current instanceof LifecycleProvider)) {
                    if (current instanceof ContextWrapper) {
                        current = ((ContextWrapper) current).getBaseContext();
                    } else {
                        lifecycle = null;
                        break;
                    }
                } else {
                    lifecycle = ((LifecycleProvider) current).lifecycle();
                    break;
                }
            }
            if (lifecycle == null) {
                // When the context chain has no provider, a shared fallback lifecycle is used.
                lifecycle = FallbackLifecycle.INSTANCE;
            }
        }
        SerializerFactory resolvedLifecycle = lifecycle;
        SizeSource sizeResolver = this.sizeResolver;
        // The size source is taken in this order: explicit, then the copied fallback, then one
        // based on this context's screen.
        if (sizeResolver == null) {
            sizeResolver = this.defaultSizeResolver;
            if (sizeResolver == null) {
                sizeResolver = new ScreenSizeSource(context);
            }
        }
        SizeSource resolvedSizeResolver = sizeResolver;
        ScaleMode scale = this.scale;
        if (scale == null) {
            scale = this.defaultScale;
            if (scale == null) {
                // The scale is taken in this order: explicit, then the copied fallback, then
                // derived from an ImageView behind a view-based size source, and FIT otherwise.
                // For example, CENTER_CROP gives FILL and CENTER_INSIDE gives FIT.
                if ((this.sizeResolver instanceof ViewSizeSource ? (ViewSizeSource) this.sizeResolver : null) != null
                        && ((ViewSizeSource) this.sizeResolver).getView() instanceof ImageView) {
                    // An ImageView's scale type gives the scale: the fitting types fit, the others fill.
                    ImageView.ScaleType scaleType = ((ImageView) ((ViewSizeSource) this.sizeResolver).getView()).getScaleType();
                    scale = scaleType == ImageView.ScaleType.FIT_START || scaleType == ImageView.ScaleType.FIT_CENTER
                            || scaleType == ImageView.ScaleType.FIT_END || scaleType == ImageView.ScaleType.CENTER_INSIDE ? ScaleMode.FIT : ScaleMode.FILL;
                } else {
                    // FIT is also used when a view-based size source wraps a view that is not an
                    // ImageView.
                    scale = ScaleMode.FIT;
                }
            }
        }
        ScaleMode resolvedScale = scale;
        ParamsBuilder paramsBuilder = this.headers;
        // Parameter entries are frozen into an immutable map, and Params.EMPTY stands in when
        // there is no builder.
        Params builtParams = paramsBuilder != null ? new Params(EmptySerializers.toImmutableMap(paramsBuilder.entries)) : null;
        // DefinedOptions gets the raw fields, nulls included, which is what lets the copy
        // constructor later tell set options from defaulted ones.
        return new ImageLoadRequest(context, requestData, target, config, resolvedPrecision, this.transformations, transition, resolvedHeaders, resolvedTags, this.allowHardware, allowHardwareBitmaps, allowRgb565, this.allowMemoryCache, resolvedMemoryCachePolicy, resolvedNetworkCachePolicy, diskCachePolicy, interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, resolvedLifecycle, resolvedSizeResolver, resolvedScale, builtParams == null ? Params.EMPTY : builtParams, new DefinedOptions(this.sizeResolver, this.scale, this.precision, this.memoryCachePolicy, this.networkCachePolicy), this.defaults);
    }
}

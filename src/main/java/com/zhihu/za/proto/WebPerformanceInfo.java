/*
 * Holds twenty-one optional 32-bit integer timing values as an immutable Wire protobuf message and
 * converts them to and from the protobuf wire format. An instance comes either from the nested
 * Builder, whose chained setters fill public fields that build() hands to the full constructor, or
 * from the adapter's decode, which reads tags from a ProtoReader into a Builder. The nested
 * adapter sizes and writes the non-null fields in ascending tag order, then writes any unknown
 * fields kept from decoding. redact strips those unknown fields. A null field means the value is
 * absent: encode skips it, toString leaves it out and hashCode counts it as 0.
 */
package com.zhihu.za.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class WebPerformanceInfo extends Message<WebPerformanceInfo, WebPerformanceInfo.Builder> {
    /**
     * The one adapter handed to Message by every constructor call, so each instance encodes and
     * decodes through this shared object.
     */
    public static final ProtoAdapter<WebPerformanceInfo> ADAPTER = new ProtoAdapter_WebPerformanceInfo();

    /**
     * Fixed id for Java serialization; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Neither build() nor decode copies in the matching DEFAULT_ value (all of them 0) for an
     * unset field; the field stays null, so code reading a field must handle null or apply the 0
     * itself.
     */
    public static final Integer DEFAULT_CONNECT_END = 0;

    public static final Integer DEFAULT_CONNECT_START = 0;

    public static final Integer DEFAULT_DOM_COMPLETE = 0;

    public static final Integer DEFAULT_DOM_CONTENT_LOADED_EVENT_END = 0;

    public static final Integer DEFAULT_DOM_CONTENT_LOADED_EVENT_START = 0;

    public static final Integer DEFAULT_DOM_INTERACTIVE = 0;

    public static final Integer DEFAULT_DOM_LOADING = 0;

    public static final Integer DEFAULT_DOMAIN_LOOKUP_END = 0;

    public static final Integer DEFAULT_DOMAIN_LOOKUP_START = 0;

    public static final Integer DEFAULT_FETCH_START = 0;

    public static final Integer DEFAULT_LOAD_EVENT_END = 0;

    public static final Integer DEFAULT_LOAD_EVENT_START = 0;

    public static final Integer DEFAULT_NAVIGATION_START = 0;

    public static final Integer DEFAULT_REDIRECT_END = 0;

    public static final Integer DEFAULT_REDIRECT_START = 0;

    public static final Integer DEFAULT_REQUEST_START = 0;

    public static final Integer DEFAULT_RESPONSE_END = 0;

    public static final Integer DEFAULT_RESPONSE_START = 0;

    public static final Integer DEFAULT_SECURE_CONNECTION_START = 0;

    public static final Integer DEFAULT_UNLOAD_EVENT_END = 0;

    public static final Integer DEFAULT_UNLOAD_EVENT_START = 0;

    /**
     * Time of connection end
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer connect_end;

    /**
     * Time of connection start
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer connect_start;

    /**
     * Timing of dom complete
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer dom_complete;

    /**
     * Time of dom content loaded event end
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer dom_content_loaded_event_end;

    /**
     * Time of dom content loaded event start
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer dom_content_loaded_event_start;

    /**
     * Timing of dom interactive
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer dom_interactive;

    /**
     * Time of dom loading
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer dom_loading;

    /**
     * Time of domain lookup end
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer domain_lookup_end;

    /**
     * Time of domain lookup start
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer domain_lookup_start;

    /**
     * Time of fetch start
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer fetch_start;

    /**
     * Wire tag 21, the highest tag here, so encode writes it last among the known fields; like
     * every field it is a nullable INT32.
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer load_event_end;

    /**
     * Wire tag 20; when null it is left off the wire and out of toString.
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer load_event_start;

    /**
     * Wire tag 1, so encode writes it first and decode routes tag 1 here. Fields are declared
     * alphabetically, not by tag, so only the annotation ties each field to its place on the wire.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer navigation_start;

    /**
     * Time of redirect complete status
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer redirect_end;

    /**
     * Time of redirect start status
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer redirect_start;

    /**
     * Time when request is start
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer request_start;

    /**
     * Time of respond is end
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer response_end;

    /**
     * Timing of respond is start
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer response_start;

    /**
     * Start timing of secure connection
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer secure_connection_start;

    /**
     * Time of unload event end
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer unload_event_end;

    /**
     * Time of unload event start
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer unload_event_start;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY. Arguments run in tag
     * order 1 to 21, not in field declaration order, and all share the type Integer, so swapping
     * two of them still compiles.
     */
    public WebPerformanceInfo(Integer navigation_start, Integer unload_event_start, Integer unload_event_end,
                              Integer redirect_start, Integer redirect_end, Integer fetch_start,
                              Integer domain_lookup_start, Integer domain_lookup_end, Integer connect_start,
                              Integer connect_end, Integer secure_connection_start, Integer request_start,
                              Integer response_start, Integer response_end, Integer dom_loading,
                              Integer dom_interactive, Integer dom_content_loaded_event_start,
                              Integer dom_content_loaded_event_end, Integer dom_complete, Integer load_event_start,
                              Integer load_event_end) {
        this(navigation_start, unload_event_start, unload_event_end, redirect_start, redirect_end, fetch_start,
                domain_lookup_start, domain_lookup_end, connect_start, connect_end, secure_connection_start,
                request_start, response_start, response_end, dom_loading, dom_interactive,
                dom_content_loaded_event_start, dom_content_loaded_event_end, dom_complete, load_event_start,
                load_event_end, ByteString.EMPTY);
    }

    /**
     * Full constructor, used by build() and by the one above. Each value is stored as given, with
     * null meaning absent. unknownFields holds raw bytes of tags this class does not recognise, so
     * they survive a decode followed by an encode.
     */
    public WebPerformanceInfo(Integer navigation_start, Integer unload_event_start, Integer unload_event_end,
                              Integer redirect_start, Integer redirect_end, Integer fetch_start,
                              Integer domain_lookup_start, Integer domain_lookup_end, Integer connect_start,
                              Integer connect_end, Integer secure_connection_start, Integer request_start,
                              Integer response_start, Integer response_end, Integer dom_loading,
                              Integer dom_interactive, Integer dom_content_loaded_event_start,
                              Integer dom_content_loaded_event_end, Integer dom_complete, Integer load_event_start,
                              Integer load_event_end, ByteString unknownFields) {
        // Gives Message the shared adapter and the unknown-field bytes, which it keeps for
        // unknownFields() and for encoding this instance.
        super(ADAPTER, unknownFields);
        // Every field is final and set only here, so a built message never changes; that is what
        // lets hashCode cache its result.
        this.navigation_start = navigation_start;
        this.unload_event_start = unload_event_start;
        this.unload_event_end = unload_event_end;
        this.redirect_start = redirect_start;
        this.redirect_end = redirect_end;
        this.fetch_start = fetch_start;
        this.domain_lookup_start = domain_lookup_start;
        this.domain_lookup_end = domain_lookup_end;
        this.connect_start = connect_start;
        this.connect_end = connect_end;
        this.secure_connection_start = secure_connection_start;
        this.request_start = request_start;
        this.response_start = response_start;
        this.response_end = response_end;
        this.dom_loading = dom_loading;
        this.dom_interactive = dom_interactive;
        this.dom_content_loaded_event_start = dom_content_loaded_event_start;
        this.dom_content_loaded_event_end = dom_content_loaded_event_end;
        this.dom_complete = dom_complete;
        this.load_event_start = load_event_start;
        this.load_event_end = load_event_end;
    }

    /**
     * Copies every value and the unknown fields into a fresh Builder, so a caller can edit the
     * copy without touching this message. The Integer objects are shared, which is harmless
     * because Integer is immutable.
     */
    @Override
    public final WebPerformanceInfo.Builder newBuilder() {
        WebPerformanceInfo.Builder builder = new WebPerformanceInfo.Builder();
        builder.navigation_start = this.navigation_start;
        builder.unload_event_start = this.unload_event_start;
        builder.unload_event_end = this.unload_event_end;
        builder.redirect_start = this.redirect_start;
        builder.redirect_end = this.redirect_end;
        builder.fetch_start = this.fetch_start;
        builder.domain_lookup_start = this.domain_lookup_start;
        builder.domain_lookup_end = this.domain_lookup_end;
        builder.connect_start = this.connect_start;
        builder.connect_end = this.connect_end;
        builder.secure_connection_start = this.secure_connection_start;
        builder.request_start = this.request_start;
        builder.response_start = this.response_start;
        builder.response_end = this.response_end;
        builder.dom_loading = this.dom_loading;
        builder.dom_interactive = this.dom_interactive;
        builder.dom_content_loaded_event_start = this.dom_content_loaded_event_start;
        builder.dom_content_loaded_event_end = this.dom_content_loaded_event_end;
        builder.dom_complete = this.dom_complete;
        builder.load_event_start = this.load_event_start;
        builder.load_event_end = this.load_event_end;
        // Without this step a rebuilt message would drop the tags that decode kept but did not
        // recognise, and would then no longer equal the original.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes and all twenty-one values match.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut that skips the twenty-two comparisons below.
        if (other == this) return true;
        // instanceof also rejects null; the class is final, so no subclass can make the comparison
        // asymmetric.
        if (!(other instanceof WebPerformanceInfo)) return false;
        WebPerformanceInfo o = (WebPerformanceInfo) other;
        // Internal.equals compares nullable values, so a field left null differs from one set to
        // 0, just as encode skips the null but writes the 0.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(navigation_start, o.navigation_start)
                && Internal.equals(unload_event_start, o.unload_event_start)
                && Internal.equals(unload_event_end, o.unload_event_end)
                && Internal.equals(redirect_start, o.redirect_start)
                && Internal.equals(redirect_end, o.redirect_end)
                && Internal.equals(fetch_start, o.fetch_start)
                && Internal.equals(domain_lookup_start, o.domain_lookup_start)
                && Internal.equals(domain_lookup_end, o.domain_lookup_end)
                && Internal.equals(connect_start, o.connect_start)
                && Internal.equals(connect_end, o.connect_end)
                && Internal.equals(secure_connection_start, o.secure_connection_start)
                && Internal.equals(request_start, o.request_start)
                && Internal.equals(response_start, o.response_start)
                && Internal.equals(response_end, o.response_end)
                && Internal.equals(dom_loading, o.dom_loading)
                && Internal.equals(dom_interactive, o.dom_interactive)
                && Internal.equals(dom_content_loaded_event_start, o.dom_content_loaded_event_start)
                && Internal.equals(dom_content_loaded_event_end, o.dom_content_loaded_event_end)
                && Internal.equals(dom_complete, o.dom_complete)
                && Internal.equals(load_event_start, o.load_event_start)
                && Internal.equals(load_event_end, o.load_event_end);
    }

    /**
     * Computes the hash lazily and caches it in the hashCode field inherited from Message. Caching
     * is sound only because every field is final.
     */
    @Override
    public final int hashCode() {
        int result = hashCode;
        // Zero marks "not computed yet"; a message whose hash really works out to 0 is recomputed
        // on each call but always gets the same answer.
        if (result == 0) {
            // Seeds the hash with the unknown fields, because equals compares them too and equal
            // messages must hash alike.
            result = unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field's hash, with null counting
            // as 0, so position matters. If U is the unknown-field hash and only load_event_end is
            // 1, the result is U × 37^21 + 1, with int overflow wrapping. Moving that 1 to
            // navigation_start gives U × 37^21 + 37^20 instead.
            result = result * 37 + (navigation_start != null ? navigation_start.hashCode() : 0);
            result = result * 37 + (unload_event_start != null ? unload_event_start.hashCode() : 0);
            result = result * 37 + (unload_event_end != null ? unload_event_end.hashCode() : 0);
            result = result * 37 + (redirect_start != null ? redirect_start.hashCode() : 0);
            result = result * 37 + (redirect_end != null ? redirect_end.hashCode() : 0);
            result = result * 37 + (fetch_start != null ? fetch_start.hashCode() : 0);
            result = result * 37 + (domain_lookup_start != null ? domain_lookup_start.hashCode() : 0);
            result = result * 37 + (domain_lookup_end != null ? domain_lookup_end.hashCode() : 0);
            result = result * 37 + (connect_start != null ? connect_start.hashCode() : 0);
            result = result * 37 + (connect_end != null ? connect_end.hashCode() : 0);
            result = result * 37 + (secure_connection_start != null ? secure_connection_start.hashCode() : 0);
            result = result * 37 + (request_start != null ? request_start.hashCode() : 0);
            result = result * 37 + (response_start != null ? response_start.hashCode() : 0);
            result = result * 37 + (response_end != null ? response_end.hashCode() : 0);
            result = result * 37 + (dom_loading != null ? dom_loading.hashCode() : 0);
            result = result * 37 + (dom_interactive != null ? dom_interactive.hashCode() : 0);
            result = result * 37 + (dom_content_loaded_event_start != null ? dom_content_loaded_event_start.hashCode() : 0);
            result = result * 37 + (dom_content_loaded_event_end != null ? dom_content_loaded_event_end.hashCode() : 0);
            result = result * 37 + (dom_complete != null ? dom_complete.hashCode() : 0);
            result = result * 37 + (load_event_start != null ? load_event_start.hashCode() : 0);
            result = result * 37 + (load_event_end != null ? load_event_end.hashCode() : 0);
            // Stores the result so later calls return at once; two threads racing here both
            // compute the same value.
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only the non-null fields in tag order and leaves unknown fields out, so two unequal
     * messages can print alike.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field is appended with a leading ", ", so no entry needs to know whether
        // it is the first one.
        if (navigation_start != null) {
            builder.append(", navigation_start=").append(navigation_start);
        }
        if (unload_event_start != null) {
            builder.append(", unload_event_start=").append(unload_event_start);
        }
        if (unload_event_end != null) {
            builder.append(", unload_event_end=").append(unload_event_end);
        }
        if (redirect_start != null) {
            builder.append(", redirect_start=").append(redirect_start);
        }
        if (redirect_end != null) {
            builder.append(", redirect_end=").append(redirect_end);
        }
        if (fetch_start != null) {
            builder.append(", fetch_start=").append(fetch_start);
        }
        if (domain_lookup_start != null) {
            builder.append(", domain_lookup_start=").append(domain_lookup_start);
        }
        if (domain_lookup_end != null) {
            builder.append(", domain_lookup_end=").append(domain_lookup_end);
        }
        if (connect_start != null) {
            builder.append(", connect_start=").append(connect_start);
        }
        if (connect_end != null) {
            builder.append(", connect_end=").append(connect_end);
        }
        if (secure_connection_start != null) {
            builder.append(", secure_connection_start=").append(secure_connection_start);
        }
        if (request_start != null) {
            builder.append(", request_start=").append(request_start);
        }
        if (response_start != null) {
            builder.append(", response_start=").append(response_start);
        }
        if (response_end != null) {
            builder.append(", response_end=").append(response_end);
        }
        if (dom_loading != null) {
            builder.append(", dom_loading=").append(dom_loading);
        }
        if (dom_interactive != null) {
            builder.append(", dom_interactive=").append(dom_interactive);
        }
        if (dom_content_loaded_event_start != null) {
            builder.append(", dom_content_loaded_event_start=").append(dom_content_loaded_event_start);
        }
        if (dom_content_loaded_event_end != null) {
            builder.append(", dom_content_loaded_event_end=").append(dom_content_loaded_event_end);
        }
        if (dom_complete != null) {
            builder.append(", dom_complete=").append(dom_complete);
        }
        if (load_event_start != null) {
            builder.append(", load_event_start=").append(load_event_start);
        }
        if (load_event_end != null) {
            builder.append(", load_event_end=").append(load_event_end);
        }
        // replace(0, 2, ...) swaps the first entry's leading ", " for the class name and brace.
        // For example, navigation_start=3 and dom_complete=9 give ", navigation_start=3,
        // dom_complete=9", which becomes "WebPerformanceInfo{navigation_start=3, dom_complete=9}".
        // With nothing set the buffer is empty, StringBuilder.replace clamps the end to length 0,
        // and the result is "WebPerformanceInfo{}".
        return builder.replace(0, 2, "WebPerformanceInfo{").append('}').toString();
    }

    /**
     * Collects values before build(). Its fields are public and unsynchronised; any left null stay
     * absent in the built message. decode and newBuilder both fill one of these.
     */
    public static final class Builder extends Message.Builder<WebPerformanceInfo, WebPerformanceInfo.Builder> {
        /**
         * Each public field mirrors the message field of the same name and may be assigned
         * directly. The setters below do the same assignment but return the builder for chaining.
         */
        public Integer connect_end;

        public Integer connect_start;

        public Integer dom_complete;

        public Integer dom_content_loaded_event_end;

        public Integer dom_content_loaded_event_start;

        public Integer dom_interactive;

        public Integer dom_loading;

        public Integer domain_lookup_end;

        public Integer domain_lookup_start;

        public Integer fetch_start;

        public Integer load_event_end;

        public Integer load_event_start;

        public Integer navigation_start;

        public Integer redirect_end;

        public Integer redirect_start;

        public Integer request_start;

        public Integer response_end;

        public Integer response_start;

        public Integer secure_connection_start;

        public Integer unload_event_end;

        public Integer unload_event_start;

        /**
         * Starts with every value null and no unknown fields.
         */
        public Builder() {
        }

        /**
         * Passes the values in tag order to the full constructor together with
         * buildUnknownFields(), which gathers what addUnknownField or addUnknownFields added. No
         * value is checked here, so an empty builder still builds a message with every field null.
         */
        @Override
        public final WebPerformanceInfo build() {
            return new WebPerformanceInfo(navigation_start, unload_event_start, unload_event_end,
                    redirect_start, redirect_end, fetch_start, domain_lookup_start, domain_lookup_end,
                    connect_start, connect_end, secure_connection_start, request_start, response_start,
                    response_end, dom_loading, dom_interactive, dom_content_loaded_event_start,
                    dom_content_loaded_event_end, dom_complete, load_event_start,
                    load_event_end, buildUnknownFields());
        }

        /**
         * Time of connection end
         */
        public final WebPerformanceInfo.Builder connect_end(Integer connect_end) {
            // Assigns and returns this builder so calls chain; passing null clears the value and
            // keeps tag 10 off the wire.
            this.connect_end = connect_end;
            return this;
        }

        /**
         * Time of connection start
         */
        public final WebPerformanceInfo.Builder connect_start(Integer connect_start) {
            // Same pattern for tag 9; calling it twice keeps only the last value.
            this.connect_start = connect_start;
            return this;
        }

        /**
         * Timing of dom complete
         */
        public final WebPerformanceInfo.Builder dom_complete(Integer dom_complete) {
            // Sets tag 19; decode calls this for each tag 19 it meets, so a repeated tag leaves
            // the later value.
            this.dom_complete = dom_complete;
            return this;
        }

        /**
         * Time of dom content loaded event end
         */
        public final WebPerformanceInfo.Builder dom_content_loaded_event_end(Integer dom_content_loaded_event_end) {
            // Sets tag 18; null removes it from the next build().
            this.dom_content_loaded_event_end = dom_content_loaded_event_end;
            return this;
        }

        /**
         * Time of dom content loaded event start
         */
        public final WebPerformanceInfo.Builder dom_content_loaded_event_start(Integer dom_content_loaded_event_start) {
            // Sets tag 17 and returns this builder for chaining.
            this.dom_content_loaded_event_start = dom_content_loaded_event_start;
            return this;
        }

        /**
         * Timing of dom interactive
         */
        public final WebPerformanceInfo.Builder dom_interactive(Integer dom_interactive) {
            // Sets tag 16, the first tag whose key takes two bytes on the wire.
            this.dom_interactive = dom_interactive;
            return this;
        }

        /**
         * Time of dom loading
         */
        public final WebPerformanceInfo.Builder dom_loading(Integer dom_loading) {
            // Sets tag 15, the last tag whose key fits in one byte.
            this.dom_loading = dom_loading;
            return this;
        }

        /**
         * Time of domain lookup end
         */
        public final WebPerformanceInfo.Builder domain_lookup_end(Integer domain_lookup_end) {
            // Sets tag 8; no range check is done, so negative values are stored and later encoded
            // as ten-byte varints.
            this.domain_lookup_end = domain_lookup_end;
            return this;
        }

        /**
         * Time of domain lookup start
         */
        public final WebPerformanceInfo.Builder domain_lookup_start(Integer domain_lookup_start) {
            // Sets tag 7; the value is stored exactly as passed.
            this.domain_lookup_start = domain_lookup_start;
            return this;
        }

        /**
         * Time of fetch start
         */
        public final WebPerformanceInfo.Builder fetch_start(Integer fetch_start) {
            // Sets tag 6 and returns this builder for chaining.
            this.fetch_start = fetch_start;
            return this;
        }

        /**
         * Sets tag 21; passing null clears it.
         */
        public final WebPerformanceInfo.Builder load_event_end(Integer load_event_end) {
            this.load_event_end = load_event_end;
            return this;
        }

        /**
         * Sets tag 20; passing null clears it.
         */
        public final WebPerformanceInfo.Builder load_event_start(Integer load_event_start) {
            this.load_event_start = load_event_start;
            return this;
        }

        /**
         * Sets tag 1, the first value encode writes.
         */
        public final WebPerformanceInfo.Builder navigation_start(Integer navigation_start) {
            this.navigation_start = navigation_start;
            return this;
        }

        /**
         * Time of redirect complete status
         */
        public final WebPerformanceInfo.Builder redirect_end(Integer redirect_end) {
            // Sets tag 5 and returns this builder for chaining.
            this.redirect_end = redirect_end;
            return this;
        }

        /**
         * Time of redirect start status
         */
        public final WebPerformanceInfo.Builder redirect_start(Integer redirect_start) {
            // Sets tag 4 and returns this builder for chaining.
            this.redirect_start = redirect_start;
            return this;
        }

        /**
         * Time when request is start
         */
        public final WebPerformanceInfo.Builder request_start(Integer request_start) {
            // Sets tag 12 and returns this builder for chaining.
            this.request_start = request_start;
            return this;
        }

        /**
         * Time of respond is end
         */
        public final WebPerformanceInfo.Builder response_end(Integer response_end) {
            // Sets tag 14 and returns this builder for chaining.
            this.response_end = response_end;
            return this;
        }

        /**
         * Timing of respond is start
         */
        public final WebPerformanceInfo.Builder response_start(Integer response_start) {
            // Sets tag 13 and returns this builder for chaining.
            this.response_start = response_start;
            return this;
        }

        /**
         * Start timing of secure connection
         */
        public final WebPerformanceInfo.Builder secure_connection_start(Integer secure_connection_start) {
            // Sets tag 11 and returns this builder for chaining.
            this.secure_connection_start = secure_connection_start;
            return this;
        }

        /**
         * Time of unload event end
         */
        public final WebPerformanceInfo.Builder unload_event_end(Integer unload_event_end) {
            // Sets tag 3 and returns this builder for chaining.
            this.unload_event_end = unload_event_end;
            return this;
        }

        /**
         * Time of unload event start
         */
        public final WebPerformanceInfo.Builder unload_event_start(Integer unload_event_start) {
            // Sets tag 2 and returns this builder for chaining.
            this.unload_event_start = unload_event_start;
            return this;
        }
    }

    /**
     * Converts WebPerformanceInfo to and from protobuf bytes. Its three wire methods must agree on
     * tags 1 to 21 and on their order.
     */
    private static final class ProtoAdapter_WebPerformanceInfo extends ProtoAdapter<WebPerformanceInfo> {
        ProtoAdapter_WebPerformanceInfo() {
            // LENGTH_DELIMITED tells Wire that when this message is a field of another message, it
            // is written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, WebPerformanceInfo.class);
        }

        /**
         * Must equal the byte count encode writes, since protobuf length prefixes for enclosing
         * messages are taken from it. Each non-null field costs a tag key plus a varint value.
         * navigation_start = 5 takes one key byte and one value byte, 2 in all, and 300 takes 3.
         * Tags 16 to 21 need a two-byte key, so dom_interactive = 5 takes 3. A negative INT32 is
         * sign-extended to a ten-byte varint, so navigation_start = -1 takes 11. Unknown fields
         * add their raw byte length.
         */
        @Override
        public final int encodedSize(WebPerformanceInfo value) {
            return (value.navigation_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.navigation_start) : 0)
                    + (value.unload_event_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.unload_event_start) : 0)
                    + (value.unload_event_end != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.unload_event_end) : 0)
                    + (value.redirect_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.redirect_start) : 0)
                    + (value.redirect_end != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.redirect_end) : 0)
                    + (value.fetch_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.fetch_start) : 0)
                    + (value.domain_lookup_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.domain_lookup_start) : 0)
                    + (value.domain_lookup_end != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.domain_lookup_end) : 0)
                    + (value.connect_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.connect_start) : 0)
                    + (value.connect_end != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.connect_end) : 0)
                    + (value.secure_connection_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.secure_connection_start) : 0)
                    + (value.request_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(12, value.request_start) : 0)
                    + (value.response_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.response_start) : 0)
                    + (value.response_end != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.response_end) : 0)
                    + (value.dom_loading != null ? ProtoAdapter.INT32.encodedSizeWithTag(15, value.dom_loading) : 0)
                    + (value.dom_interactive != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.dom_interactive) : 0)
                    + (value.dom_content_loaded_event_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(17, value.dom_content_loaded_event_start) : 0)
                    + (value.dom_content_loaded_event_end != null ? ProtoAdapter.INT32.encodedSizeWithTag(18, value.dom_content_loaded_event_end) : 0)
                    + (value.dom_complete != null ? ProtoAdapter.INT32.encodedSizeWithTag(19, value.dom_complete) : 0)
                    + (value.load_event_start != null ? ProtoAdapter.INT32.encodedSizeWithTag(20, value.load_event_start) : 0)
                    + (value.load_event_end != null ? ProtoAdapter.INT32.encodedSizeWithTag(21, value.load_event_end) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes the non-null fields in ascending tag order, then the unknown-field bytes. A field
         * added here must also be added to encodedSize with the same tag, or the size and the
         * bytes disagree.
         */
        @Override
        public final void encode(ProtoWriter writer, WebPerformanceInfo value) throws IOException {
            // Each field is guarded by a null check because null means absent; a value of 0 is
            // still written.
            if (value.navigation_start != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.navigation_start);
            }
            if (value.unload_event_start != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.unload_event_start);
            }
            if (value.unload_event_end != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.unload_event_end);
            }
            if (value.redirect_start != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.redirect_start);
            }
            if (value.redirect_end != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.redirect_end);
            }
            if (value.fetch_start != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.fetch_start);
            }
            if (value.domain_lookup_start != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.domain_lookup_start);
            }
            if (value.domain_lookup_end != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.domain_lookup_end);
            }
            if (value.connect_start != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.connect_start);
            }
            if (value.connect_end != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.connect_end);
            }
            if (value.secure_connection_start != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.secure_connection_start);
            }
            if (value.request_start != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.request_start);
            }
            if (value.response_start != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.response_start);
            }
            if (value.response_end != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.response_end);
            }
            if (value.dom_loading != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 15, value.dom_loading);
            }
            if (value.dom_interactive != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.dom_interactive);
            }
            if (value.dom_content_loaded_event_start != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 17, value.dom_content_loaded_event_start);
            }
            if (value.dom_content_loaded_event_end != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 18, value.dom_content_loaded_event_end);
            }
            if (value.dom_complete != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 19, value.dom_complete);
            }
            if (value.load_event_start != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 20, value.load_event_start);
            }
            if (value.load_event_end != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 21, value.load_event_end);
            }
            // Unknown fields go last, as the raw bytes captured during decode with their own tags
            // included, so a decode and re-encode keeps tags this class does not know.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads one message from the reader into a new Builder and builds it; tags missing from
         * the input leave their fields null.
         */
        @Override
        public final WebPerformanceInfo decode(ProtoReader reader) throws IOException {
            WebPerformanceInfo.Builder builder = new WebPerformanceInfo.Builder();
            // beginMessage returns a token that endMessage must receive after the loop; it marks
            // where this message's bytes end, so the loop stops there even when the message is
            // nested.
            long token = reader.beginMessage();
            // nextTag() returns -1 once the message is exhausted
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // Each known tag from 1 to 21 decodes an INT32 and calls the matching setter; if a
                // tag appears twice, the later value overwrites the earlier one.
                switch (tag) {
                    case 1: {
                        builder.navigation_start(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.unload_event_start(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.unload_event_end(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.redirect_start(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.redirect_end(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.fetch_start(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.domain_lookup_start(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.domain_lookup_end(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 9: {
                        builder.connect_start(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 10: {
                        builder.connect_end(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 11: {
                        builder.secure_connection_start(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 12: {
                        builder.request_start(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 13: {
                        builder.response_start(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 14: {
                        builder.response_end(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 15: {
                        builder.dom_loading(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 16: {
                        builder.dom_interactive(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 17: {
                        builder.dom_content_loaded_event_start(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 18: {
                        builder.dom_content_loaded_event_end(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 19: {
                        builder.dom_complete(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 20: {
                        builder.load_event_start(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    case 21: {
                        builder.load_event_end(ProtoAdapter.INT32.decode(reader));
                        break;
                    }
                    // Any other tag is kept rather than dropped. peekFieldEncoding reports the
                    // wire type of the pending field, that type's raw adapter reads the value, and
                    // addUnknownField stores it with its tag, so build() passes it on as unknown
                    // fields. No break is needed because this is the last case.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage with the same token, returning the reader
            // to the enclosing message's state.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy that keeps all twenty-one values and drops only the unknown fields, since
         * no field here is marked redacted. A decoded message carrying tag 30, for example, comes
         * back without that tag but with its timings unchanged.
         */
        @Override
        public final WebPerformanceInfo redact(WebPerformanceInfo value) {
            WebPerformanceInfo.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

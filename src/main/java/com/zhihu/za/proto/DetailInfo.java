/*
 * Defines an immutable protobuf message that holds up to six optional fields: four ViewInfo
 * values, one RequestInfo and one string, under tags 1 to 6. The nested Builder collects values,
 * and build() freezes them into a DetailInfo together with any unknown fields.
 * ProtoAdapter_DetailInfo turns instances into wire bytes and back, and redact() produces a
 * sanitised copy. Every path checks each field for null, so any field may be absent. Tags the
 * adapter does not recognise are kept as unknown fields, which lets encode write them back out
 * unchanged.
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

public final class DetailInfo extends Message<DetailInfo, DetailInfo.Builder> {
  /**
   * The superclass constructor receives this single adapter for every instance, and nested fields
   * are encoded through the same kind of per-type ADAPTER constants.
   */
  public static final ProtoAdapter<DetailInfo> ADAPTER = new ProtoAdapter_DetailInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BROWSER_REFERRER = "";

  /**
   * 页面
   */
  @WireField(
      tag = 1,
      adapter = "com.zhihu.za.proto.ViewInfo#ADAPTER"
  )
  public final ViewInfo view;

  /**
   * 上一页面
   */
  @WireField(
      tag = 2,
      adapter = "com.zhihu.za.proto.ViewInfo#ADAPTER"
  )
  public final ViewInfo last_event;

  /**
   * Although deprecated, this field is still written, read, compared, hashed and printed under tag
   * 3 like any other field, so removing it changes the wire output.
   */
  @WireField(
      tag = 3,
      adapter = "com.zhihu.za.proto.RequestInfo#ADAPTER"
  )
  @Deprecated
  public final RequestInfo request_info;

  /**
   * 上一页面的 view
   */
  @WireField(
      tag = 4,
      adapter = "com.zhihu.za.proto.ViewInfo#ADAPTER"
  )
  public final ViewInfo referrer_event;

  /**
   * 浏览器提供的 referrer
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String browser_referrer;

  /**
   * 跨 App 跳转涉及的相关信息
   */
  @WireField(
      tag = 6,
      adapter = "com.zhihu.za.proto.ViewInfo#ADAPTER"
  )
  public final ViewInfo intent_event;

  public DetailInfo(ViewInfo view, ViewInfo last_event, RequestInfo request_info,
      ViewInfo referrer_event, String browser_referrer, ViewInfo intent_event) {
    // Passing ByteString.EMPTY gives a message with no unknown fields, so encoding it writes only
    // the six declared tags.
    this(view, last_event, request_info, referrer_event, browser_referrer, intent_event, ByteString.EMPTY);
  }

  public DetailInfo(ViewInfo view, ViewInfo last_event, RequestInfo request_info,
      ViewInfo referrer_event, String browser_referrer, ViewInfo intent_event,
      ByteString unknownFields) {
    // The adapter and the unknown-field bytes go to the base class first, because Java requires
    // the super call before any field assignment.
    super(ADAPTER, unknownFields);
    this.view = view;
    this.last_event = last_event;
    this.request_info = request_info;
    this.referrer_event = referrer_event;
    this.browser_referrer = browser_referrer;
    this.intent_event = intent_event;
  }

  @Override
  public Builder newBuilder() {
    // The builder receives the same field references rather than copies. Editing it and calling
    // build() leaves this instance untouched, because the message fields are final.
    Builder builder = new Builder();
    builder.view = view;
    builder.last_event = last_event;
    builder.request_info = request_info;
    builder.referrer_event = referrer_event;
    builder.browser_referrer = browser_referrer;
    builder.intent_event = intent_event;
    // Carrying unknown fields over lets newBuilder().build() keep tags this class does not model,
    // so round trips do not lose data.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DetailInfo)) return false;
    DetailInfo o = (DetailInfo) other;
    // Unknown fields count toward equality, so two messages with identical declared fields but
    // different extra tags are not equal. Internal.equals compares each field pair.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(view, o.view)
        && Internal.equals(last_event, o.last_event)
        && Internal.equals(request_info, o.request_info)
        && Internal.equals(referrer_event, o.referrer_event)
        && Internal.equals(browser_referrer, o.browser_referrer)
        && Internal.equals(intent_event, o.intent_event);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash that
    // works out to exactly 0 is therefore recomputed on each call, though the value returned is
    // the same.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 if that field is null, so
      // field order affects the result. Integer overflow simply wraps.
      result = result * 37 + (view != null ? view.hashCode() : 0);
      result = result * 37 + (last_event != null ? last_event.hashCode() : 0);
      result = result * 37 + (request_info != null ? request_info.hashCode() : 0);
      result = result * 37 + (referrer_event != null ? referrer_event.hashCode() : 0);
      result = result * 37 + (browser_referrer != null ? browser_referrer.hashCode() : 0);
      result = result * 37 + (intent_event != null ? intent_event.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (view != null) builder.append(", view=").append(view);
    if (last_event != null) builder.append(", last_event=").append(last_event);
    if (request_info != null) builder.append(", request_info=").append(request_info);
    if (referrer_event != null) builder.append(", referrer_event=").append(referrer_event);
    if (browser_referrer != null) builder.append(", browser_referrer=").append(browser_referrer);
    if (intent_event != null) builder.append(", intent_event=").append(intent_event);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // one for the class prefix. With only browser_referrer = "ab", the buffer ",
    // browser_referrer=ab" becomes "DetailInfo{browser_referrer=ab}". With no fields set, replace
    // on the empty buffer yields "DetailInfo{}".
    return builder.replace(0, 2, "DetailInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_DetailInfo extends ProtoAdapter<DetailInfo> {
    ProtoAdapter_DetailInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, DetailInfo.class);
    }

    @Override
    public int encodedSize(DetailInfo value) {
      // The sum must match exactly what encode writes. For example, browser_referrer = "ab" costs
      // 1 key byte for tag 5, 1 length byte and 2 payload bytes, so 4 bytes. Null fields add 0,
      // and unknown fields add their raw byte count.
      return (value.view != null ? ViewInfo.ADAPTER.encodedSizeWithTag(1, value.view) : 0)
          + (value.last_event != null ? ViewInfo.ADAPTER.encodedSizeWithTag(2, value.last_event) : 0)
          + (value.request_info != null ? RequestInfo.ADAPTER.encodedSizeWithTag(3, value.request_info) : 0)
          + (value.referrer_event != null ? ViewInfo.ADAPTER.encodedSizeWithTag(4, value.referrer_event) : 0)
          + (value.browser_referrer != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.browser_referrer) : 0)
          + (value.intent_event != null ? ViewInfo.ADAPTER.encodedSizeWithTag(6, value.intent_event) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DetailInfo value) throws IOException {
      if (value.view != null) ViewInfo.ADAPTER.encodeWithTag(writer, 1, value.view);
      if (value.last_event != null) ViewInfo.ADAPTER.encodeWithTag(writer, 2, value.last_event);
      if (value.request_info != null) RequestInfo.ADAPTER.encodeWithTag(writer, 3, value.request_info);
      if (value.referrer_event != null) ViewInfo.ADAPTER.encodeWithTag(writer, 4, value.referrer_event);
      if (value.browser_referrer != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.browser_referrer);
      if (value.intent_event != null) ViewInfo.ADAPTER.encodeWithTag(writer, 6, value.intent_event);
      // Unknown fields go out last as raw bytes already holding their own keys, after the known
      // tags, which are written in ascending order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DetailInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1,
      // which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag occurs more than once in the input, each setter overwrites the previous
          // value, so the last occurrence wins.
          case 1: builder.view(ViewInfo.ADAPTER.decode(reader)); break;
          case 2: builder.last_event(ViewInfo.ADAPTER.decode(reader)); break;
          case 3: builder.request_info(RequestInfo.ADAPTER.decode(reader)); break;
          case 4: builder.referrer_event(ViewInfo.ADAPTER.decode(reader)); break;
          case 5: builder.browser_referrer(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.intent_event(ViewInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire encoding alone and stored with that
            // encoding, so encode can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DetailInfo redact(DetailInfo value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted through its own adapter. browser_referrer is not touched,
      // so its string passes through as it was.
      if (builder.view != null) builder.view = ViewInfo.ADAPTER.redact(builder.view);
      if (builder.last_event != null) builder.last_event = ViewInfo.ADAPTER.redact(builder.last_event);
      if (builder.request_info != null) builder.request_info = RequestInfo.ADAPTER.redact(builder.request_info);
      if (builder.referrer_event != null) builder.referrer_event = ViewInfo.ADAPTER.redact(builder.referrer_event);
      if (builder.intent_event != null) builder.intent_event = ViewInfo.ADAPTER.redact(builder.intent_event);
      // Redaction drops all unknown fields, because their contents cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DetailInfo, Builder> {
    public ViewInfo view;

    public ViewInfo last_event;

    public RequestInfo request_info;

    public ViewInfo referrer_event;

    public String browser_referrer;

    public ViewInfo intent_event;

    public Builder() {
    }

    public Builder view(ViewInfo view) {
      this.view = view;
      return this;
    }

    public Builder last_event(ViewInfo last_event) {
      this.last_event = last_event;
      return this;
    }

    @Deprecated
    public Builder request_info(RequestInfo request_info) {
      this.request_info = request_info;
      return this;
    }

    public Builder referrer_event(ViewInfo referrer_event) {
      this.referrer_event = referrer_event;
      return this;
    }

    public Builder browser_referrer(String browser_referrer) {
      this.browser_referrer = browser_referrer;
      return this;
    }

    public Builder intent_event(ViewInfo intent_event) {
      this.intent_event = intent_event;
      return this;
    }

    @Override
    public DetailInfo build() {
      // buildUnknownFields supplies whatever unknown tags were added through addUnknownField or
      // addUnknownFields, or none for a fresh Builder.
      return new DetailInfo(view, last_event, request_info, referrer_event, browser_referrer, intent_event, buildUnknownFields());
    }
  }
}

/*
 * Defines an immutable Wire protobuf message with one optional string field, hv, on tag 1. Builder
 * collects the value and build() creates the message together with any unknown fields, while
 * newBuilder() turns a message back into a builder. The nested adapter writes hv and then the raw
 * unknown bytes, decodes by looping over tags until the message ends, and redacts by dropping the
 * unknown fields.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ZaOptions extends Message<ZaOptions, ZaOptions.Builder> {
  public static final ProtoAdapter<ZaOptions> ADAPTER = new ProtoAdapter_ZaOptions();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for hv; build() does not apply it, so an unset hv stays null.
   */
  public static final String DEFAULT_HV = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hv;

  public ZaOptions(String hv) {
    // ByteString.EMPTY means no unknown fields.
    this(hv, ByteString.EMPTY);
  }

  public ZaOptions(String hv, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hv = hv;
  }

  @Override
  public final ZaOptions.Builder newBuilder() {
    ZaOptions.Builder builder = new ZaOptions.Builder();
    builder.hv = this.hv;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ZaOptions)) return false;
    ZaOptions o = (ZaOptions) other;
    // Unknown fields take part in equality, so messages with the same hv but different
    // unrecognized tags differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(hv, o.hv);
  }

  @Override
  public final int hashCode() {
    // Say the unknown fields hash to u and hv is "a": the result is u*37 + 97. A computed 0 looks
    // like "not cached" and is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hv != null ? hv.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    if (hv != null) builder.append(", hv=").append(hv);
    // The leading ", " is replaced by the prefix; with hv null the buffer is empty and the result
    // is "ZaOptions{}".
    return builder.replace(0, 2, "ZaOptions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ZaOptions, Builder> {
    public String hv;

    public Builder() {
    }

    public final Builder hv(String hv) {
      this.hv = hv;
      return this;
    }

    @Override
    public final ZaOptions build() {
      return new ZaOptions(hv, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ZaOptions extends ProtoAdapter<ZaOptions> {
    ProtoAdapter_ZaOptions() {
      super(FieldEncoding.LENGTH_DELIMITED, ZaOptions.class);
    }

    @Override
    public final int encodedSize(ZaOptions value) {
      // Must equal the bytes encode() writes, or a length prefix would be wrong when this message
      // is nested.
      return (value.hv != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.hv) : 0)
          + value.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter writer, ZaOptions value) throws IOException {
      if (value.hv != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hv);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public final ZaOptions decode(ProtoReader reader) throws IOException {
      ZaOptions.Builder builder = new ZaOptions.Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and endMessage then takes back the token
      // from beginMessage. A repeated tag 1 overwrites, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hv(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
            // re-encoding preserves them.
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
    public final ZaOptions redact(ZaOptions value) {
      // hv is kept unchanged; only the unknown fields are removed.
      ZaOptions.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Protobuf message with one optional 32-bit integer, id, at tag 1, plus a Wire adapter for sizing,
 * encoding, decoding and redaction. Builder holds id until build() combines it with the collected
 * unknown fields. Decode fills a Builder and keeps unrecognised tags as raw bytes, which encode
 * writes back after id. A null id is left off the wire.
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

public final class ReportInfo extends Message<ReportInfo, ReportInfo.Builder> {
  public static final ProtoAdapter<ReportInfo> ADAPTER = new ProtoAdapter_ReportInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply this default, so an id that is never set or absent
   * stays null.
   */
  public static final Integer DEFAULT_ID = 0;

  /**
   * 举报类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer id;

  public ReportInfo(Integer id) {
    this(id, ByteString.EMPTY);
  }

  /**
   * The superclass receives ADAPTER as this message's codec; id is stored exactly as given, null
   * included.
   */
  public ReportInfo(Integer id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public final Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportInfo)) return false;
    ReportInfo o = (ReportInfo) other;
    // Unknown bytes take part in equality, so equal ids with different extra tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public final int hashCode() {
    // The superclass hashCode field caches the result, but a value of 0 looks uncomputed and is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // With id null the result is ReportInfo{}; with id 7 it is ReportInfo{id=7}.
    return builder.replace(0, 2, "ReportInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportInfo, Builder> {
    public Integer id;

    public Builder() {
    }

    /**
     * 举报类型
     */
    public final Builder id(Integer id) {
      this.id = id;
      return this;
    }

    @Override
    public final ReportInfo build() {
      return new ReportInfo(id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportInfo extends ProtoAdapter<ReportInfo> {
    ProtoAdapter_ReportInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportInfo.class);
    }

    @Override
    public final int encodedSize(ReportInfo value) {
      // For example, id 5 costs one key byte plus one value byte, 2 in all, while id -5 costs 11,
      // because a negative int32 is written as a ten-byte varint.
      return (value.id != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter writer, ReportInfo value) throws IOException {
      if (value.id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public final ReportInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1; a repeated tag 1 overwrites the earlier value, so
      // the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT32.decode(reader)); break;
          default: {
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
    public final ReportInfo redact(ReportInfo value) {
      Builder builder = value.newBuilder();
      // id is kept and only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

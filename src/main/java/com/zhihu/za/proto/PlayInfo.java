/*
 * Immutable protobuf message with two optional 64-bit integers, duration at tag 1 and elapsed at
 * tag 2. Builder gathers values that build() passes to the full constructor along with any
 * collected unknown fields. The nested adapter sizes, writes and reads the message, filling a
 * Builder tag by tag on decode. A null field counts as absent and is left off the wire.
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

public final class PlayInfo extends Message<PlayInfo, PlayInfo.Builder> {
  /**
   * The same adapter goes to the superclass from every constructor, so it is the codec for all
   * instances.
   */
  public static final ProtoAdapter<PlayInfo> ADAPTER = new ProtoAdapter_PlayInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply these defaults, so a field that is never set or
   * absent from the input stays null.
   */
  public static final Long DEFAULT_DURATION = 0L;

  public static final Long DEFAULT_ELAPSED = 0L;

  /**
   * 播放持续时间
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long duration;

  /**
   * 播放时间
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long elapsed;

  public PlayInfo(Long duration, Long elapsed) {
    this(duration, elapsed, ByteString.EMPTY);
  }

  public PlayInfo(Long duration, Long elapsed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.duration = duration;
    this.elapsed = elapsed;
  }

  @Override
  public final Builder newBuilder() {
    Builder builder = new Builder();
    builder.duration = duration;
    builder.elapsed = elapsed;
    // Unknown fields are copied into the builder so that changing one field and rebuilding keeps
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PlayInfo)) return false;
    PlayInfo o = (PlayInfo) other;
    // Unknown bytes take part in equality, so equal durations and elapsed values with different
    // extra tags compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(duration, o.duration)
        && Internal.equals(elapsed, o.elapsed);
  }

  @Override
  public final int hashCode() {
    // The superclass hashCode field caches the result, but a computed value of 0 looks uncomputed
    // and is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (elapsed != null ? elapsed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    if (duration != null) builder.append(", duration=").append(duration);
    if (elapsed != null) builder.append(", elapsed=").append(elapsed);
    // Each present field adds a leading ", " that replace(0, 2, ...) swaps for the prefix. With
    // both fields null the buffer is empty, the replace range is clamped, and the result is
    // PlayInfo{}.
    return builder.replace(0, 2, "PlayInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PlayInfo, Builder> {
    public Long duration;

    public Long elapsed;

    public Builder() {
    }

    /**
     * 播放持续时间
     */
    public final Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    /**
     * 播放时间
     */
    public final Builder elapsed(Long elapsed) {
      this.elapsed = elapsed;
      return this;
    }

    @Override
    public final PlayInfo build() {
      return new PlayInfo(duration, elapsed, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PlayInfo extends ProtoAdapter<PlayInfo> {
    ProtoAdapter_PlayInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PlayInfo.class);
    }

    @Override
    public final int encodedSize(PlayInfo value) {
      // This must match what encode writes. For example, duration 150 takes a one-byte key plus a
      // two-byte varint and elapsed 5 takes one plus one, so with no unknown fields the total is
      // 5.
      return (value.duration != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.duration) : 0)
          + (value.elapsed != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.elapsed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter writer, PlayInfo value) throws IOException {
      if (value.duration != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.duration);
      if (value.elapsed != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.elapsed);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public final PlayInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go back to endMessage once nextTag returns -1, which
      // closes this message's scope.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.duration(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.elapsed(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // encode writes them back.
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
    public final PlayInfo redact(PlayInfo value) {
      // Known fields survive and only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

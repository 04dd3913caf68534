/*
 * Defines an immutable protobuf message for the Wire runtime with ten optional fields: a Type
 * enum, three strings, three 64-bit integers, two 32-bit integers and a nested UTMInfo message,
 * where null means the field is absent. Callers create instances through the Builder or the
 * constructors, and newBuilder turns an instance back into a Builder for edits. The private
 * adapter writes each non-null field under its tag, in order 1 to 10, and then writes the raw
 * unknown-field bytes. Its decode fills a Builder tag by tag and keeps unrecognized tags and
 * unrecognized enum numbers as unknown fields, so they survive a decode and re-encode.
 */
package com.zhihu.za.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class AdSource extends Message<AdSource, AdSource.Builder> {
  public static final ProtoAdapter<AdSource> ADAPTER = new ProtoAdapter_AdSource();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors or by build; an unset field
   * stays null and is omitted on the wire, so callers must substitute these values themselves.
   */
  public static final AdSource.Type DEFAULT_TYPE = AdSource.Type.Unknown;

  public static final String DEFAULT_SOURCE = "";

  public static final String DEFAULT_PUB_ID = "";

  public static final String DEFAULT_SUB_PUB_ID = "";

  public static final Long DEFAULT_FIRST_CLICK_TIMESTAMP = 0L;

  public static final Long DEFAULT_LAST_CLICK_TIMESTAMP = 0L;

  public static final Long DEFAULT_ACTIVE_TIMESTAMP = 0L;

  public static final Integer DEFAULT_FIRST_LAG = 0;

  public static final Integer DEFAULT_LAST_LAG = 0;

  /**
   * Tag numbers identify fields in encoded bytes, so changing or reusing one makes previously
   * encoded data decode into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "com.zhihu.za.proto.AdSource$Type#ADAPTER"
  )
  public final AdSource.Type type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pub_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_pub_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long first_click_timestamp;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long last_click_timestamp;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long active_timestamp;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer first_lag;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer last_lag;

  @WireField(
      tag = 10,
      adapter = "com.zhihu.za.proto.UTMInfo#ADAPTER"
  )
  public final UTMInfo utm;

  public AdSource(AdSource.Type type, String source, String pub_id, String sub_pub_id,
      Long first_click_timestamp, Long last_click_timestamp, Long active_timestamp,
      Integer first_lag, Integer last_lag, UTMInfo utm) {
    // Starts with no unknown fields, which suits values built in code rather than decoded.
    this(type, source, pub_id, sub_pub_id, first_click_timestamp, last_click_timestamp, active_timestamp, first_lag, last_lag, utm, ByteString.EMPTY);
  }

  public AdSource(AdSource.Type type, String source, String pub_id, String sub_pub_id,
      Long first_click_timestamp, Long last_click_timestamp, Long active_timestamp,
      Integer first_lag, Integer last_lag, UTMInfo utm, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which unknownFields() later
    // returns to equals, hashCode and the encoder.
    super(ADAPTER, unknownFields);
    this.type = type;
    this.source = source;
    this.pub_id = pub_id;
    this.sub_pub_id = sub_pub_id;
    this.first_click_timestamp = first_click_timestamp;
    this.last_click_timestamp = last_click_timestamp;
    this.active_timestamp = active_timestamp;
    this.first_lag = first_lag;
    this.last_lag = last_lag;
    this.utm = utm;
  }

  @Override
  public Builder newBuilder() {
    // Copies references only, so the new Builder and this message share the same UTMInfo instance;
    // the unknown fields are added so build() carries them forward.
    Builder builder = new Builder();
    builder.type = type;
    builder.source = source;
    builder.pub_id = pub_id;
    builder.sub_pub_id = sub_pub_id;
    builder.first_click_timestamp = first_click_timestamp;
    builder.last_click_timestamp = last_click_timestamp;
    builder.active_timestamp = active_timestamp;
    builder.first_lag = first_lag;
    builder.last_lag = last_lag;
    builder.utm = utm;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdSource)) return false;
    AdSource o = (AdSource) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(source, o.source)
        && Internal.equals(pub_id, o.pub_id)
        && Internal.equals(sub_pub_id, o.sub_pub_id)
        && Internal.equals(first_click_timestamp, o.first_click_timestamp)
        && Internal.equals(last_click_timestamp, o.last_click_timestamp)
        && Internal.equals(active_timestamp, o.active_timestamp)
        && Internal.equals(first_lag, o.first_lag)
        && Internal.equals(last_lag, o.last_lag)
        && Internal.equals(utm, o.utm);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // real hash of 0 is recomputed on each call; each step is result*37 plus the field hash, with
    // null counting as 0, e.g. (h*37 + typeHash)*37 + sourceHash after two fields.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (pub_id != null ? pub_id.hashCode() : 0);
      result = result * 37 + (sub_pub_id != null ? sub_pub_id.hashCode() : 0);
      result = result * 37 + (first_click_timestamp != null ? first_click_timestamp.hashCode() : 0);
      result = result * 37 + (last_click_timestamp != null ? last_click_timestamp.hashCode() : 0);
      result = result * 37 + (active_timestamp != null ? active_timestamp.hashCode() : 0);
      result = result * 37 + (first_lag != null ? first_lag.hashCode() : 0);
      result = result * 37 + (last_lag != null ? last_lag.hashCode() : 0);
      result = result * 37 + (utm != null ? utm.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", ", and null fields are skipped; unknown
    // fields are never printed.
    if (type != null) builder.append(", type=").append(type);
    if (source != null) builder.append(", source=").append(source);
    if (pub_id != null) builder.append(", pub_id=").append(pub_id);
    if (sub_pub_id != null) builder.append(", sub_pub_id=").append(sub_pub_id);
    if (first_click_timestamp != null) builder.append(", first_click_timestamp=").append(first_click_timestamp);
    if (last_click_timestamp != null) builder.append(", last_click_timestamp=").append(last_click_timestamp);
    if (active_timestamp != null) builder.append(", active_timestamp=").append(active_timestamp);
    if (first_lag != null) builder.append(", first_lag=").append(first_lag);
    if (last_lag != null) builder.append(", last_lag=").append(last_lag);
    if (utm != null) builder.append(", utm=").append(utm);
    // replace(0, 2, ...) swaps the first ", " for the prefix, so a lone source "x" gives
    // "AdSource{source=x}"; with no fields set the builder is empty, the replace just inserts, and
    // the result is "AdSource{}".
    return builder.replace(0, 2, "AdSource{").append('}').toString();
  }

  /**
   * The numbers in parentheses are what goes on the wire, so renumbering a constant changes how
   * stored data decodes.
   */
  public enum Type implements WireEnum {
    Unknown(0),

    IDFA(1),

    IPUA(2),

    MUID(3);

    public static final ProtoAdapter<AdSource.Type> ADAPTER = ProtoAdapter.newEnumAdapter(AdSource.Type.class);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number to its constant and returns null for any number other than 0 to 3.
     */
    public static AdSource.Type fromValue(int value) {
      switch (value) {
        case 0: return Unknown;
        case 1: return IDFA;
        case 2: return IPUA;
        case 3: return MUID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Mutable and unvalidated: every field can be left null or overwritten any number of times
   * before build(), and each setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<AdSource, Builder> {
    public AdSource.Type type;

    public String source;

    public String pub_id;

    public String sub_pub_id;

    public Long first_click_timestamp;

    public Long last_click_timestamp;

    public Long active_timestamp;

    public Integer first_lag;

    public Integer last_lag;

    public UTMInfo utm;

    public Builder() {
    }

    public Builder type(AdSource.Type type) {
      this.type = type;
      return this;
    }

    public Builder source(String source) {
      this.source = source;
      return this;
    }

    public Builder pub_id(String pub_id) {
      this.pub_id = pub_id;
      return this;
    }

    public Builder sub_pub_id(String sub_pub_id) {
      this.sub_pub_id = sub_pub_id;
      return this;
    }

    public Builder first_click_timestamp(Long first_click_timestamp) {
      this.first_click_timestamp = first_click_timestamp;
      return this;
    }

    public Builder last_click_timestamp(Long last_click_timestamp) {
      this.last_click_timestamp = last_click_timestamp;
      return this;
    }

    public Builder active_timestamp(Long active_timestamp) {
      this.active_timestamp = active_timestamp;
      return this;
    }

    public Builder first_lag(Integer first_lag) {
      this.first_lag = first_lag;
      return this;
    }

    public Builder last_lag(Integer last_lag) {
      this.last_lag = last_lag;
      return this;
    }

    public Builder utm(UTMInfo utm) {
      this.utm = utm;
      return this;
    }

    @Override
    public AdSource build() {
      // buildUnknownFields() supplies the bytes gathered through addUnknownField or
      // addUnknownFields, so decoded or copied unknown data ends up in the message.
      return new AdSource(type, source, pub_id, sub_pub_id, first_click_timestamp, last_click_timestamp, active_timestamp, first_lag, last_lag, utm, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdSource extends ProtoAdapter<AdSource> {
    ProtoAdapter_AdSource() {
      // LENGTH_DELIMITED is the encoding for an embedded message, so an AdSource inside another
      // message is written as a length prefix followed by these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, AdSource.class);
    }

    @Override
    public int encodedSize(AdSource value) {
      // Must stay in step with encode: the same null checks and the same tags, because the writer
      // relies on this size for the length prefix; unknown fields are added by raw byte count
      // since they are already encoded.
      return (value.type != null ? AdSource.Type.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.source != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.source) : 0)
          + (value.pub_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.pub_id) : 0)
          + (value.sub_pub_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.sub_pub_id) : 0)
          + (value.first_click_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.first_click_timestamp) : 0)
          + (value.last_click_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.last_click_timestamp) : 0)
          + (value.active_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.active_timestamp) : 0)
          + (value.first_lag != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, value.first_lag) : 0)
          + (value.last_lag != null ? ProtoAdapter.INT32.encodedSizeWithTag(9, value.last_lag) : 0)
          + (value.utm != null ? UTMInfo.ADAPTER.encodedSizeWithTag(10, value.utm) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdSource value) throws IOException {
      if (value.type != null) AdSource.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.source != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source);
      if (value.pub_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pub_id);
      if (value.sub_pub_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_pub_id);
      if (value.first_click_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.first_click_timestamp);
      if (value.last_click_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.last_click_timestamp);
      if (value.active_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.active_timestamp);
      if (value.first_lag != null) ProtoAdapter.INT32.encodeWithTag(writer, 8, value.first_lag);
      if (value.last_lag != null) ProtoAdapter.INT32.encodeWithTag(writer, 9, value.last_lag);
      if (value.utm != null) UTMInfo.ADAPTER.encodeWithTag(writer, 10, value.utm);
      // Unknown bytes are written after all known fields, so a re-encoded message keeps them but
      // may put them in a different position than in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdSource decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop, which closes the
      // length-delimited scope opened here.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(AdSource.Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A type number outside Type is kept as a varint unknown field under tag 1, and
              // builder.type is left as it was, null if tag 1 had not appeared before.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each setter overwrites, so if a tag repeats in the input the last value read wins; for
          // tag 10 a later UTMInfo replaces an earlier one rather than merging with it.
          case 2: builder.source(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pub_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.sub_pub_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.first_click_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.last_click_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.active_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 8: builder.first_lag(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.last_lag(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.utm(UTMInfo.ADAPTER.decode(reader)); break;
          default: {
            // For a tag this class does not know, the wire type is peeked so the raw value can be
            // read in full and stored, keeping the reader aligned on the next tag.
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
    public AdSource redact(AdSource value) {
      Builder builder = value.newBuilder();
      // Only the nested UTMInfo is redacted, using its own adapter's rules; every scalar field is
      // copied unchanged, and unknown fields are dropped because their content cannot be checked.
      if (builder.utm != null) builder.utm = UTMInfo.ADAPTER.redact(builder.utm);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

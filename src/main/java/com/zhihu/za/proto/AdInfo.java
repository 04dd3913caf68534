/*
 * Defines an immutable protobuf message of eleven optional ad fields: a numeric ID, zone ID,
 * relevancy, category, cpm, cpm_encrypt, sign, validity flag, currency type, version and
 * timestamp. Each field is a nullable boxed value, and null means the field is absent. New values
 * are assembled in the mutable Builder and frozen by build(). The static adapter turns instances
 * into wire bytes and back, keeping tags it does not recognise as unknown fields. Those unknown
 * fields survive newBuilder(), take part in equals/hashCode and are written back out on encode.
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

/**
 * 广告信息
 */
public final class AdInfo extends Message<AdInfo, AdInfo.Builder> {
  /**
   * Declared before any instance can exist, because every constructor passes it to the superclass.
   * Callers encode and decode through it, for example ADAPTER.encode(msg) and
   * ADAPTER.decode(bytes).
   */
  public static final ProtoAdapter<AdInfo> ADAPTER = new ProtoAdapter_AdInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Unset fields stay null in this class rather than taking these values; the constants only
   * record the proto-level defaults for callers that want them.
   */
  public static final Long DEFAULT_AD_ID = 0L;

  public static final Long DEFAULT_AD_ZONE_ID = 0L;

  public static final Double DEFAULT_AD_RELEVANCY = 0D;

  public static final String DEFAULT_CATEGORY = "";

  public static final Double DEFAULT_CPM = 0D;

  public static final String DEFAULT_CPM_ENCRYPT = "";

  public static final String DEFAULT_SIGN = "";

  public static final Boolean DEFAULT_IS_VALID = false;

  public static final CurrencyType.Type DEFAULT_CURRENCY_TYPE = CurrencyType.Type.Unknown;

  public static final String DEFAULT_VERSION = "";

  public static final Float DEFAULT_TIMESTAMP = 0F;

  /**
   * 广告 ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ad_id;

  /**
   * 广告位 ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ad_zone_id;

  /**
   * 广告相关度
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double ad_relevancy;

  /**
   * 广告分类
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category;

  /**
   * Wire tag 5, encoded as a 64-bit double.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double cpm;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cpm_encrypt;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sign;

  /**
   * Wire tag 8, a varint boolean; null means the flag was never sent, which is distinct from
   * false.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_valid;

  /**
   * Wire tag 9, encoded as the enum's varint number. A number the enum does not know is kept as an
   * unknown field instead of being stored here, so decoding can leave this null.
   */
  @WireField(
      tag = 9,
      adapter = "com.zhihu.za.proto.CurrencyType$Type#ADAPTER"
  )
  public final CurrencyType.Type currency_type;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * Wire tag 11, a 32-bit float, so it carries less precision than the double fields.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float timestamp;

  public AdInfo(Long ad_id, Long ad_zone_id, Double ad_relevancy, String category, Double cpm,
      String cpm_encrypt, String sign, Boolean is_valid, CurrencyType.Type currency_type,
      String version, Float timestamp) {
    // Convenience constructor for messages built in code; it supplies an empty unknown-field
    // payload.
    this(ad_id, ad_zone_id, ad_relevancy, category, cpm, cpm_encrypt, sign, is_valid, currency_type, version, timestamp, ByteString.EMPTY);
  }

  public AdInfo(Long ad_id, Long ad_zone_id, Double ad_relevancy, String category, Double cpm,
      String cpm_encrypt, String sign, Boolean is_valid, CurrencyType.Type currency_type,
      String version, Float timestamp, ByteString unknownFields) {
    // The superclass keeps the adapter and the raw unknown bytes. Fields are stored exactly as
    // passed, nulls included, with no validation.
    super(ADAPTER, unknownFields);
    this.ad_id = ad_id;
    this.ad_zone_id = ad_zone_id;
    this.ad_relevancy = ad_relevancy;
    this.category = category;
    this.cpm = cpm;
    this.cpm_encrypt = cpm_encrypt;
    this.sign = sign;
    this.is_valid = is_valid;
    this.currency_type = currency_type;
    this.version = version;
    this.timestamp = timestamp;
  }

  /**
   * Copies every field plus the unknown bytes, so building the result yields a message equal to
   * this one. The copy can then be edited without touching this immutable instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ad_id = ad_id;
    builder.ad_zone_id = ad_zone_id;
    builder.ad_relevancy = ad_relevancy;
    builder.category = category;
    builder.cpm = cpm;
    builder.cpm_encrypt = cpm_encrypt;
    builder.sign = sign;
    builder.is_valid = is_valid;
    builder.currency_type = currency_type;
    builder.version = version;
    builder.timestamp = timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdInfo)) return false;
    AdInfo o = (AdInfo) other;
    // Internal.equals treats two nulls as equal. Unknown bytes are compared too, so two messages
    // with identical known fields but different unrecognised data are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(ad_id, o.ad_id)
        && Internal.equals(ad_zone_id, o.ad_zone_id)
        && Internal.equals(ad_relevancy, o.ad_relevancy)
        && Internal.equals(category, o.category)
        && Internal.equals(cpm, o.cpm)
        && Internal.equals(cpm_encrypt, o.cpm_encrypt)
        && Internal.equals(sign, o.sign)
        && Internal.equals(is_valid, o.is_valid)
        && Internal.equals(currency_type, o.currency_type)
        && Internal.equals(version, o.version)
        && Internal.equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose real hash is 0 is therefore recomputed on every call, which is correct but not
    // cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
      result = result * 37 + (ad_zone_id != null ? ad_zone_id.hashCode() : 0);
      result = result * 37 + (ad_relevancy != null ? ad_relevancy.hashCode() : 0);
      result = result * 37 + (category != null ? category.hashCode() : 0);
      result = result * 37 + (cpm != null ? cpm.hashCode() : 0);
      result = result * 37 + (cpm_encrypt != null ? cpm_encrypt.hashCode() : 0);
      result = result * 37 + (sign != null ? sign.hashCode() : 0);
      result = result * 37 + (is_valid != null ? is_valid.hashCode() : 0);
      result = result * 37 + (currency_type != null ? currency_type.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ad_id != null) builder.append(", ad_id=").append(ad_id);
    if (ad_zone_id != null) builder.append(", ad_zone_id=").append(ad_zone_id);
    if (ad_relevancy != null) builder.append(", ad_relevancy=").append(ad_relevancy);
    if (category != null) builder.append(", category=").append(category);
    if (cpm != null) builder.append(", cpm=").append(cpm);
    if (cpm_encrypt != null) builder.append(", cpm_encrypt=").append(cpm_encrypt);
    if (sign != null) builder.append(", sign=").append(sign);
    if (is_valid != null) builder.append(", is_valid=").append(is_valid);
    if (currency_type != null) builder.append(", currency_type=").append(currency_type);
    if (version != null) builder.append(", version=").append(version);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    // Each present field was appended with a leading ", ", so the first two characters are swapped
    // for the class prefix. For example, with ad_id=5 and cpm=1.5 set the result is
    // AdInfo{ad_id=5, cpm=1.5}. With nothing set, the empty buffer becomes AdInfo{}.
    return builder.replace(0, 2, "AdInfo{").append('}').toString();
  }

  /**
   * Mutable holder with public fields. Each setter returns this so calls can be chained, and a
   * builder can be reused after build().
   */
  public static final class Builder extends Message.Builder<AdInfo, Builder> {
    public Long ad_id;

    public Long ad_zone_id;

    public Double ad_relevancy;

    public String category;

    public Double cpm;

    public String cpm_encrypt;

    public String sign;

    public Boolean is_valid;

    public CurrencyType.Type currency_type;

    public String version;

    public Float timestamp;

    public Builder() {
    }

    /**
     * 广告 ID
     */
    public Builder ad_id(Long ad_id) {
      this.ad_id = ad_id;
      return this;
    }

    /**
     * 广告位 ID
     */
    public Builder ad_zone_id(Long ad_zone_id) {
      this.ad_zone_id = ad_zone_id;
      return this;
    }

    /**
     * 广告相关度
     */
    public Builder ad_relevancy(Double ad_relevancy) {
      this.ad_relevancy = ad_relevancy;
      return this;
    }

    /**
     * 广告分类
     */
    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder cpm(Double cpm) {
      this.cpm = cpm;
      return this;
    }

    public Builder cpm_encrypt(String cpm_encrypt) {
      this.cpm_encrypt = cpm_encrypt;
      return this;
    }

    public Builder sign(String sign) {
      this.sign = sign;
      return this;
    }

    public Builder is_valid(Boolean is_valid) {
      this.is_valid = is_valid;
      return this;
    }

    public Builder currency_type(CurrencyType.Type currency_type) {
      this.currency_type = currency_type;
      return this;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder timestamp(Float timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public AdInfo build() {
      // Collects any unknown fields added during decoding or copied by newBuilder into the new
      // immutable message.
      return new AdInfo(ad_id, ad_zone_id, ad_relevancy, category, cpm, cpm_encrypt, sign, is_valid, currency_type, version, timestamp, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdInfo extends ProtoAdapter<AdInfo> {
    ProtoAdapter_AdInfo() {
      // Declared length-delimited because a message is embedded in a parent as a length-prefixed
      // byte block.
      super(FieldEncoding.LENGTH_DELIMITED, AdInfo.class);
    }

    @Override
    public int encodedSize(AdInfo value) {
      // Must match exactly what encode writes, since the writer sizes length prefixes from it.
      // Null fields add 0 bytes, and the unknown bytes are counted at their raw size.
      return (value.ad_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.ad_id) : 0)
          + (value.ad_zone_id != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.ad_zone_id) : 0)
          + (value.ad_relevancy != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.ad_relevancy) : 0)
          + (value.category != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.category) : 0)
          + (value.cpm != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.cpm) : 0)
          + (value.cpm_encrypt != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.cpm_encrypt) : 0)
          + (value.sign != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.sign) : 0)
          + (value.is_valid != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_valid) : 0)
          + (value.currency_type != null ? CurrencyType.Type.ADAPTER.encodedSizeWithTag(9, value.currency_type) : 0)
          + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.version) : 0)
          + (value.timestamp != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(11, value.timestamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdInfo value) throws IOException {
      // Writes the fields in ascending tag order and skips null ones. Unknown bytes go last,
      // copied verbatim, so data from newer schemas round-trips.
      if (value.ad_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ad_id);
      if (value.ad_zone_id != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ad_zone_id);
      if (value.ad_relevancy != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.ad_relevancy);
      if (value.category != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.category);
      if (value.cpm != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.cpm);
      if (value.cpm_encrypt != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cpm_encrypt);
      if (value.sign != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sign);
      if (value.is_valid != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_valid);
      if (value.currency_type != null) CurrencyType.Type.ADAPTER.encodeWithTag(writer, 9, value.currency_type);
      if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.version);
      if (value.timestamp != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 11, value.timestamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token brackets this message's bytes. nextTag returns -1 once the bracket is exhausted.
      // If a tag repeats, the setter overwrites the earlier value, so the last occurrence wins.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ad_id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.ad_zone_id(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.ad_relevancy(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: builder.category(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.cpm(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 6: builder.cpm_encrypt(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.sign(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.is_valid(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: {
            try {
              builder.currency_type(CurrencyType.Type.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // The out-of-range number is kept as a varint unknown field under tag 9, so
              // re-encoding reproduces the original bytes even though currency_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.timestamp(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            // Any unrecognised tag is read with the encoding its wire type announces and stored
            // raw, which prevents data loss when the sender uses a newer schema.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be called before building, so the reader returns to the enclosing message's position.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AdInfo redact(AdInfo value) {
      // Only the unknown fields are dropped. No field here is marked as redacted, so all known
      // values are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Represents a payment record as an immutable Wire protobuf message: a payment Type, an amount, an
 * id string, repeated commodity and coupon entries, and a currency type, each bound to the tag in
 * its WireField annotation. The nested adapter encodes set fields in tag order 1 to 6, followed by
 * retained unknown bytes. It decodes by dispatching on tag into a Builder, and build() then turns
 * the Builder into a message. newBuilder copies a message's values back into a Builder so it can
 * be edited. Unrecognised enum numbers and unknown tags are kept as unknown fields rather than
 * dropped.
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
import java.util.List;

public final class PaymentInfo extends Message<PaymentInfo, PaymentInfo.Builder> {
  public static final ProtoAdapter<PaymentInfo> ADAPTER = new ProtoAdapter_PaymentInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the builder shown, so a scalar
   * absent from the input stays null.
   */
  public static final Type DEFAULT_TYPE = Type.Unknown;

  public static final Double DEFAULT_MONEY = 0.0D;

  public static final String DEFAULT_ID = "";

  public static final CurrencyType.Type DEFAULT_CURRENCY_TYPE = CurrencyType.Type.Unknown;

  /**
   * 支付类型
   */
  @WireField(
      adapter = "com.zhihu.za.proto.PaymentInfo$Type#ADAPTER",
      tag = 1
  )
  public final Type type;

  /**
   * 支付金额
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      tag = 2
  )
  public final Double money;

  /**
   * 付款编号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String id;

  /**
   * 商品信息
   */
  @WireField(
      adapter = "com.zhihu.za.proto.CommodityInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 4
  )
  public final List<CommodityInfo> commodity;

  /**
   * 币种
   */
  @WireField(
      adapter = "com.zhihu.za.proto.CurrencyType$Type#ADAPTER",
      tag = 5
  )
  public final CurrencyType.Type currency_type;

  /**
   * 优惠券信息
   */
  @WireField(
      adapter = "com.zhihu.za.proto.CouponInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 6
  )
  public final List<CouponInfo> coupon;

  /**
   * Convenience form that starts with no unknown fields.
   */
  public PaymentInfo(Type type, Double money, String id, List<CommodityInfo> commodity, CurrencyType.Type currency_type, List<CouponInfo> coupon) {
    this(type, money, id, commodity, currency_type, coupon, ByteString.EMPTY);
  }

  public PaymentInfo(Type type, Double money, String id, List<CommodityInfo> commodity, CurrencyType.Type currency_type, List<CouponInfo> coupon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.money = money;
    this.id = id;
    // Both lists go through Internal.immutableCopyOf rather than being stored as given. The scalar
    // and enum fields are assigned directly and may be null.
    this.commodity = Internal.immutableCopyOf("commodity", commodity);
    this.currency_type = currency_type;
    this.coupon = Internal.immutableCopyOf("coupon", coupon);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.money = money;
    builder.id = id;
    // The builder gets mutable lists through Internal.copyOf because redact edits
    // builder.commodity and builder.coupon in place.
    builder.commodity = Internal.copyOf("commodity", commodity);
    builder.currency_type = currency_type;
    builder.coupon = Internal.copyOf("coupon", coupon);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentInfo)) return false;
    PaymentInfo o = (PaymentInfo) other;
    // Unknown bytes take part in equality, so two payments with identical fields but different
    // retained unknown fields are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(money, o.money)
        && Internal.equals(id, o.id)
        && Internal.equals(commodity, o.commodity)
        && Internal.equals(currency_type, o.currency_type)
        && Internal.equals(coupon, o.coupon);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, where 0 means not yet computed. A payment whose
    // hash works out to 0 is recomputed on every call, and the result is the same because all
    // fields are final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (money != null ? money.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      // A null list contributes 1 and a null scalar 0, so each position still shifts the running
      // value by a factor of 37.
      result = result * 37 + (commodity != null ? commodity.hashCode() : 1);
      result = result * 37 + (currency_type != null ? currency_type.hashCode() : 0);
      result = result * 37 + (coupon != null ? coupon.hashCode() : 1);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ". With only type=Wechat set and empty
    // lists, the text is ", type=Wechat", and the replace below swaps those first two characters
    // for the prefix to give PaymentInfo{type=Wechat}. With nothing set, replace just inserts the
    // prefix, giving PaymentInfo{}.
    if (type != null) builder.append(", type=").append(type);
    if (money != null) builder.append(", money=").append(money);
    if (id != null) builder.append(", id=").append(id);
    // Lists are tested with isEmpty instead of a null check, so an empty list is left out of the
    // text.
    if (!commodity.isEmpty()) builder.append(", commodity=").append(commodity);
    if (currency_type != null) builder.append(", currency_type=").append(currency_type);
    if (!coupon.isEmpty()) builder.append(", coupon=").append(coupon);
    builder.replace(0, 2, "PaymentInfo{");
    builder.append('}');
    return builder.toString();
  }

  private static final class ProtoAdapter_PaymentInfo extends ProtoAdapter<PaymentInfo> {
    ProtoAdapter_PaymentInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, PaymentInfo.class);
    }

    @Override
    public int encodedSize(PaymentInfo value) {
      // Must equal the exact byte count that encode writes. That count is each non-null field's
      // tag plus value, the repeated adapters for both lists (zero for an empty list), and the
      // unknown bytes.
      return (value.type != null ? Type.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.money != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.money) : 0)
          + (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.id) : 0)
          + CommodityInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.commodity)
          + (value.currency_type != null ? CurrencyType.Type.ADAPTER.encodedSizeWithTag(5, value.currency_type) : 0)
          + CouponInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.coupon)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaymentInfo value) throws IOException {
      // Fields are written in ascending tag order with unknown bytes last, and a null field writes
      // nothing.
      if (value.type != null) Type.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.money != null) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.money);
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id);
      // The repeated adapter writes one tag-4 record per element.
      if (value.commodity != null) CommodityInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.commodity);
      if (value.currency_type != null) CurrencyType.Type.ADAPTER.encodeWithTag(writer, 5, value.currency_type);
      if (value.coupon != null) CouponInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.coupon);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A number with no Type constant throws EnumConstantNotFoundException. The catch
              // stores the raw number as a varint unknown field under tag 1, so type stays null
              // but the number is written out again on encode.
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a scalar tag appears twice, the setter keeps the later value.
          case 2: builder.money(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-4 record adds one element, so repeated occurrences build up in wire order.
          case 4: builder.commodity.add(CommodityInfo.ADAPTER.decode(reader)); break;
          case 5: {
            try {
              // Handled the same way as tag 1: an unknown currency number becomes a varint unknown
              // field under tag 5.
              builder.currency_type(CurrencyType.Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.coupon.add(CouponInfo.ADAPTER.decode(reader)); break;
          default: {
            // Tags outside 1 to 6 are read with the raw adapter for their wire type and kept
            // verbatim.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // endMessage takes the token from beginMessage to close this nested message before the
      // builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PaymentInfo redact(PaymentInfo value) {
      Builder builder = value.newBuilder();
      // Nested commodity and coupon entries are redacted in place through their own adapters,
      // while type, money, id and currency_type pass through unchanged.
      Internal.redactElements(builder.commodity, CommodityInfo.ADAPTER);
      Internal.redactElements(builder.coupon, CouponInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static enum Type implements WireEnum {
    Unknown(0),

    Wechat(1),

    Alipay(2),

    IAP(3),

    Balance(4);

    public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0..4; for example, fromValue(7) gives null.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: {
          return Unknown;
        }
        case 1: {
          return Wechat;
        }
        case 2: {
          return Alipay;
        }
        case 3: {
          return IAP;
        }
        case 4: {
          return Balance;
        }
        default: 
          return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<PaymentInfo, Builder> {
    public Type type;

    public Double money;

    public String id;

    public List<CommodityInfo> commodity;

    public CurrencyType.Type currency_type;

    public List<CouponInfo> coupon;

    /**
     * Both lists start as empty mutable lists so decode can call add on them directly.
     */
    public Builder() {
      commodity = Internal.newMutableList();
      coupon = Internal.newMutableList();
    }

    /**
     * 支付类型
     */
    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    /**
     * 支付金额
     */
    public Builder money(Double money) {
      this.money = money;
      return this;
    }

    /**
     * 付款编号
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * 商品信息
     */
    public Builder commodity(List<CommodityInfo> commodity) {
      // Checks the elements with checkElementsNotNull, then stores the caller's list reference as
      // given.
      Internal.checkElementsNotNull(commodity);
      this.commodity = commodity;
      return this;
    }

    /**
     * 币种
     */
    public Builder currency_type(CurrencyType.Type currency_type) {
      this.currency_type = currency_type;
      return this;
    }

    /**
     * 优惠券信息
     */
    public Builder coupon(List<CouponInfo> coupon) {
      // Same rule as commodity: elements are checked, then the given list reference is stored.
      Internal.checkElementsNotNull(coupon);
      this.coupon = coupon;
      return this;
    }

    @Override
    public PaymentInfo build() {
      // Passes buildUnknownFields() so the fields collected by addUnknownField during decode end
      // up in the message.
      return new PaymentInfo(type, money, id, commodity, currency_type, coupon, buildUnknownFields());
    }
  }
}

/*
 * Protobuf message that declares no fields, so everything it decodes is kept as unknown field
 * bytes and written back unchanged. Equality, hashing, size and encoding all reduce to those
 * bytes, and Builder only gathers them. The nested Type enum pairs the numbers 0 through 7 with
 * constants for enum adapters; Product itself holds no Type value.
 */
package com.zhihu.za.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;

/**
 * 产品/服务
 */
public final class Product extends Message<Product, Product.Builder> {
  public static final ProtoAdapter<Product> ADAPTER = new ProtoAdapter_Product();

  private static final long serialVersionUID = 0L;

  public Product() {
    this(ByteString.EMPTY);
  }

  public Product(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public final Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public final boolean equals(Object other) {
    // && binds tighter than ||, so any other Product with equal unknown bytes counts as equal.
    return other == this || other instanceof Product && unknownFields().equals(((Product) other).unknownFields());
  }

  @Override
  public final int hashCode() {
    // Computed fresh on each call from the unknown bytes, with no caching.
    return unknownFields().hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace only inserts the prefix and the result is always
    // Product{}.
    return builder.replace(0, 2, "Product{").append('}').toString();
  }

  public enum Type implements WireEnum {
    /**
     * 未知
     */
    Unknown(0),

    /**
     * 知乎
     */
    Zhihu(1),

    /**
     * 知乎日报
     */
    ZhihuDaily(2),

    /**
     * 嘟嘟
     */
    Dudu(3),

    /**
     * 知+
     */
    Zhi(4),

    /**
     * 热门话题
     */
    Trends(5),

    /**
     * ZA 系统
     */
    Za(6),

    /**
     * 知乎 Club
     */
    Club(7);

    /**
     * Writes each constant as the varint from getValue().
     */
    public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // Any number outside 0 to 7 gives null, for example fromValue(8), so callers must handle
      // null.
      switch (value) {
        case 0: return Unknown;
        case 1: return Zhihu;
        case 2: return ZhihuDaily;
        case 3: return Dudu;
        case 4: return Zhi;
        case 5: return Trends;
        case 6: return Za;
        case 7: return Club;
        default: return null;
      }
    }

    @Override
    public final int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<Product, Builder> {
    public Builder() {
    }

    @Override
    public final Product build() {
      return new Product(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Product extends ProtoAdapter<Product> {
    ProtoAdapter_Product() {
      super(FieldEncoding.LENGTH_DELIMITED, Product.class);
    }

    @Override
    public final int encodedSize(Product value) {
      // The size is exactly the stored bytes, so an empty Product encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter writer, Product value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public final Product decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls through to default and is kept with its wire type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public final Product redact(Product value) {
      Builder builder = value.newBuilder();
      // Since all content is unknown, redaction always yields an empty Product.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

/*
 * Defines the request source kinds as the enum Type, numbered 0 to 8, inside a Wire message that
 * declares no fields of its own. The message therefore carries only unknown fields: decode stores
 * every tag it reads as one, encode writes those bytes back, equals and hashCode look at nothing
 * else, and redact drops them.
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
 * RequestSourceType 资源/API请求来源类型
 */
public final class RequestSourceType extends Message<RequestSourceType, RequestSourceType.Builder> {
  public static final ProtoAdapter<RequestSourceType> ADAPTER =
          new ProtoAdapter_RequestSourceType();

  private static final long serialVersionUID = 0L;

  public RequestSourceType() {
    this(ByteString.EMPTY);
  }

  public RequestSourceType(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equal exactly when the unknown-field bytes match, so any two instances built with the
    // no-argument constructor are equal.
    return other == this || other instanceof RequestSourceType && unknownFields().equals(((RequestSourceType) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) only inserts the header and the result is always
    // "RequestSourceType{}", whatever unknown fields the instance carries.
    return builder.replace(0, 2, "RequestSourceType{").append('}').toString();
  }

  /**
   * Each constant carries its wire number, which getValue returns and fromValue maps back.
   */
  public enum Type implements WireEnum {
    // 未知
    Unknown(0),

    // JSON
    Json(1),

    // HTML
    HTML(2),

    // 动态图片
    DynamicPicture(3),

    // 静态图片
    StaticPicture(4),

    // 音频
    Audio(5),

    // 视频
    Video(6),

    // 脚本
    JS(7),

    // 样式表
    CSS(8);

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
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // For example, fromValue(4) gives StaticPicture, while 9 or -1 falls to default and gives
      // null.
      switch(value) {
        case 0: return Unknown;
        case 1: return Json;
        case 2: return HTML;
        case 3: return DynamicPicture;
        case 4: return StaticPicture;
        case 5: return Audio;
        case 6: return Video;
        case 7: return JS;
        case 8: return CSS;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<RequestSourceType, Builder> {
    @Override
    public RequestSourceType build() {
      return new RequestSourceType(buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RequestSourceType extends ProtoAdapter<RequestSourceType> {
    ProtoAdapter_RequestSourceType() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestSourceType.class);
    }

    @Override
    public int encodedSize(RequestSourceType value) {
      // With no declared fields the size is just the unknown bytes, 0 for a new instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestSourceType value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestSourceType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag is unknown here, so each is read by its wire encoding and kept with its tag
        // for encode to write back.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RequestSourceType redact(RequestSourceType value) {
      Builder builder = value.newBuilder();
      // Nothing remains once unknown fields are cleared, so a redacted value equals new
      // RequestSourceType().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

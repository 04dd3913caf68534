/*
 * Wraps a link's URL and anchor strings, tags 1 and 2, in an immutable Wire protobuf message. The
 * nested adapter computes the size of the two strings, writes them and reads them back. Any other
 * tag is kept as unknown-field bytes, which the Builder passes into the built message. Either
 * string may be null, in which case it is left out of the encoding and of the string form.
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

public final class UrlInfo extends Message<UrlInfo, UrlInfo.Builder> {
  public static final ProtoAdapter<UrlInfo> ADAPTER = new ProtoAdapter_UrlInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_ANCHOR = "";

  /**
   * 链接 URL
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * 链接锚点
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String anchor;

  public UrlInfo(String url, String anchor) {
    this(url, anchor, ByteString.EMPTY);
  }

  /**
   * Both strings are stored as given; unknownFields holds the raw bytes of tags other than 1 and
   * 2, and encode writes them back after those two tags.
   */
  public UrlInfo(String url, String anchor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.anchor = anchor;
  }

  @Override
  public Builder newBuilder() {
    // Copies both strings and the unknown bytes, so build() with no changes returns an equal
    // message.
    Builder builder = new Builder();
    builder.url = url;
    builder.anchor = anchor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UrlInfo)) return false;
    UrlInfo o = (UrlInfo) other;
    // Unknown bytes count toward equality as well as url and anchor.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(anchor, o.anchor);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed; with unknown-field
    // hash u and both strings null the result is u*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (anchor != null ? anchor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (url != null) builder.append(", url=").append(url);
    if (anchor != null) builder.append(", anchor=").append(anchor);
    // Drops the leading ", " of the first entry: url "a" alone prints UrlInfo{url=a}, and with
    // both strings null the output is UrlInfo{}.
    return builder.replace(0, 2, "UrlInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_UrlInfo extends ProtoAdapter<UrlInfo> {
    ProtoAdapter_UrlInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UrlInfo.class);
    }

    @Override
    public int encodedSize(UrlInfo value) {
      return (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) : 0)
          + (value.anchor != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.anchor) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UrlInfo value) throws IOException {
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      if (value.anchor != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UrlInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; a repeated tag 1 or 2 overwrites the earlier value, and
      // other tags are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.anchor(ProtoAdapter.STRING.decode(reader)); break;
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
    public UrlInfo redact(UrlInfo value) {
      // Keeps url and anchor and removes only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UrlInfo, Builder> {
    public String url;

    public String anchor;

    public Builder() {
    }

    /**
     * 链接 URL
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * 链接锚点
     */
    public Builder anchor(String anchor) {
      this.anchor = anchor;
      return this;
    }

    @Override
    public UrlInfo build() {
      return new UrlInfo(url, anchor, buildUnknownFields());
    }
  }
}

/*
 * Models a message with no declared fields. Every tag the adapter reads is kept as unknown-field
 * bytes, and encode writes those bytes back unchanged. Equality and hashing depend only on those
 * bytes. The nested Type enum maps the integers 0 to 3 to subject kinds and converts between the
 * two through fromValue and getValue.
 */
package com.zhihu.za.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;

import java.io.IOException;
import okio.ByteString;

public final class User extends Message<User, User.Builder> {
  public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

  private static final long serialVersionUID = 0L;

  public User() {
    this(ByteString.EMPTY);
  }

  public User(ByteString unknownFields) {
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
    // Two User instances are equal exactly when their unknown-field bytes are equal, since they
    // hold no other state.
    return other == this || other instanceof User && unknownFields().equals(((User) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike the messages with fields; it is the hash of the unknown bytes alone.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) only inserts the prefix and the result is always
    // User{}.
    return builder.replace(0, 2, "User{").append('}').toString();
  }

  private static final class ProtoAdapter_User extends ProtoAdapter<User> {
    ProtoAdapter_User() {
      super(FieldEncoding.LENGTH_DELIMITED, User.class);
    }

    @Override
    public int encodedSize(User value) {
      // The size is just the unknown bytes, because nothing else is written.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, User value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public User decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no known tags, every record goes to the default branch and is kept as an unknown
      // field.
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
    public User redact(User value) {
      // Drops all unknown bytes, so a redacted User encodes to zero bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * 事件主体类型
   */
  public enum Type implements WireEnum {
    Unknown(0),

    /**
     * 用户
     */
    People(1),

    /**
     * 机构
     */
    Org(2),

    /**
     * 游客
     */
    Guest(3);

    public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps the wire integer to a constant; any value outside 0 to 3 gives null rather than an
     * exception.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: return Unknown;
        case 1: return People;
        case 2: return Org;
        case 3: return Guest;
        default: return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<User, Builder> {
    public Builder() {
    }

    @Override
    public User build() {
      // Builds a User that carries only the unknown fields added to this builder.
      return new User(buildUnknownFields());
    }
  }
}

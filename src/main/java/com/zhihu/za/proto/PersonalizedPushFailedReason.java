/*
 * Defines a Wire protobuf message with no declared fields, paired with a nested Type enum numbered
 * 0 to 4. The message still carries any unknown-field bytes it is given. Decoding sends every tag
 * into the builder's unknown fields, and encoding writes those same bytes back, so content from a
 * richer schema passes through unchanged. equals and hashCode look only at those bytes.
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

public final class PersonalizedPushFailedReason extends Message<PersonalizedPushFailedReason, PersonalizedPushFailedReason.Builder> {
  /**
   * A single codec instance that both constructors pass to the superclass.
   */
  public static final ProtoAdapter<PersonalizedPushFailedReason> ADAPTER = new ProtoAdapter_PersonalizedPushFailedReason();

  private static final long serialVersionUID = 0L;

  public PersonalizedPushFailedReason() {
    this(ByteString.EMPTY);
  }

  public PersonalizedPushFailedReason(ByteString unknownFields) {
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
    // With no declared fields, two instances are equal exactly when their retained unknown bytes
    // are equal.
    return other == this || other instanceof PersonalizedPushFailedReason && unknownFields().equals(((PersonalizedPushFailedReason) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace inserts the prefix and the text is always
    // PersonalizedPushFailedReason{}.
    builder.replace(0, 2, "PersonalizedPushFailedReason{");
    builder.append('}');
    return builder.toString();
  }

  private static final class ProtoAdapter_PersonalizedPushFailedReason extends ProtoAdapter<PersonalizedPushFailedReason> {
    ProtoAdapter_PersonalizedPushFailedReason() {
      super(FieldEncoding.LENGTH_DELIMITED, PersonalizedPushFailedReason.class);
    }

    @Override
    public int encodedSize(PersonalizedPushFailedReason value) {
      // The size is just the retained bytes, which matches encode, since encode writes them
      // without adding tags of its own.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PersonalizedPushFailedReason value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PersonalizedPushFailedReason decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        // Every tag is treated as unknown and stored together with its own wire type.
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PersonalizedPushFailedReason redact(PersonalizedPushFailedReason value) {
      Builder builder = value.newBuilder();
      // Redaction removes the only content the message has, leaving an instance with empty unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static enum Type implements WireEnum {
    Unknown(0),

    Dup(1),

    Freq(2),

    NoHashId(3),

    None(4);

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
     * Any number outside 0..4 yields null rather than an exception.
     */
    public static Type fromValue(int value) {
      switch (value) {
        case 0: {
          return Unknown;
        }
        case 1: {
          return Dup;
        }
        case 2: {
          return Freq;
        }
        case 3: {
          return NoHashId;
        }
        case 4: {
          return None;
        }
        default: 
          return null;
      }
    }
  }

  public static final class Builder extends Message.Builder<PersonalizedPushFailedReason, Builder> {
    @Override
    public PersonalizedPushFailedReason build() {
      return new PersonalizedPushFailedReason(buildUnknownFields());
    }
  }
}

/*
 * Defines an immutable Wire protobuf message with four optional fields: an ActionType enum, a name
 * string, and start and end 64-bit integers, where null means absent. Callers use the Builder or
 * the constructors to create instances, and newBuilder copies an instance back into a Builder. The
 * private adapter writes the non-null fields in tag order and then the kept unknown bytes. Its
 * decode reads tags into a Builder and stores unrecognized tags and enum numbers as unknown fields
 * so they are re-emitted on encode.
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

public final class AppPerformanceActionInfo
    extends Message<AppPerformanceActionInfo, AppPerformanceActionInfo.Builder> {
  public static final ProtoAdapter<AppPerformanceActionInfo> ADAPTER =
      new ProtoAdapter_AppPerformanceActionInfo();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never filled in by the constructors or by build; an unset field stays null
   * and is left out of the encoding.
   */
  public static final ActionType DEFAULT_ACTION_TYPE = ActionType.Unknown;

  public static final String DEFAULT_ACTION_NAME = "";

  public static final Long DEFAULT_START_TIMESTAMP = 0L;

  public static final Long DEFAULT_END_TIMESTAMP = 0L;

  /**
   * Field tags 1 to 4 fix each field's identity in encoded bytes and must not change once data
   * exists.
   */
  @WireField(adapter = "com.zhihu.za.proto.AppPerformanceActionInfo$ActionType#ADAPTER", tag = 1)
  public final ActionType action_type;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String action_name;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
  public final Long start_timestamp;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
  public final Long end_timestamp;

  public AppPerformanceActionInfo(ActionType action_type, String action_name, Long start_timestamp,
      Long end_timestamp) {
    // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(action_type, action_name, start_timestamp, end_timestamp, ByteString.EMPTY);
  }

  public AppPerformanceActionInfo(ActionType action_type, String action_name, Long start_timestamp,
      Long end_timestamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.action_type = action_type;
    this.action_name = action_name;
    this.start_timestamp = start_timestamp;
    this.end_timestamp = end_timestamp;
  }

  @Override
  public Builder newBuilder() {
    // The copy is shallow, and passing on the unknown fields lets a modify-and-build cycle keep
    // data this class could not interpret.
    Builder builder = new Builder();
    builder.action_type = action_type;
    builder.action_name = action_name;
    builder.start_timestamp = start_timestamp;
    builder.end_timestamp = end_timestamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppPerformanceActionInfo)) return false;
    AppPerformanceActionInfo o = (AppPerformanceActionInfo) other;
    // Unknown-field bytes count toward equality alongside the four declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(action_type, o.action_type)
        && Internal.equals(action_name, o.action_name)
        && Internal.equals(start_timestamp, o.start_timestamp)
        && Internal.equals(end_timestamp, o.end_timestamp);
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily and cached; 0 doubles as "not computed", and each present field
    // adds to result*37 while null fields add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (action_type != null ? action_type.hashCode() : 0);
      result = result * 37 + (action_name != null ? action_name.hashCode() : 0);
      result = result * 37 + (start_timestamp != null ? start_timestamp.hashCode() : 0);
      result = result * 37 + (end_timestamp != null ? end_timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (action_type != null) builder.append(", action_type=").append(action_type);
    if (action_name != null) builder.append(", action_name=").append(action_name);
    if (start_timestamp != null) builder.append(", start_timestamp=").append(start_timestamp);
    if (end_timestamp != null) builder.append(", end_timestamp=").append(end_timestamp);
    // The first ", " is replaced by the class prefix, so only action_name "load" gives
    // "AppPerformanceActionInfo{action_name=load}" and an empty message gives
    // "AppPerformanceActionInfo{}".
    return builder.replace(0, 2, "AppPerformanceActionInfo{").append('}').toString();
  }

  /**
   * The wire numbers 0 to 2 are fixed by the constructor arguments; adding a constant requires a
   * matching case in fromValue.
   */
  public enum ActionType implements WireEnum {
    Unknown(0),

    NetworkRequest(1),

    PageRendering(2);

    public static final ProtoAdapter<ActionType> ADAPTER = ProtoAdapter.newEnumAdapter(ActionType.class);

    private final int value;

    ActionType(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number without a constant, e.g. 3 or -1.
     */
    public static ActionType fromValue(int value) {
      switch (value) {
        case 0: return Unknown;
        case 1: return NetworkRequest;
        case 2: return PageRendering;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * The builder has public, unchecked fields; build() accepts any combination, including all null.
   */
  public static final class Builder
      extends Message.Builder<AppPerformanceActionInfo, Builder> {
    public ActionType action_type;

    public String action_name;

    public Long start_timestamp;

    public Long end_timestamp;

    public Builder() {
    }

    public Builder action_type(ActionType action_type) {
      this.action_type = action_type;
      return this;
    }

    public Builder action_name(String action_name) {
      this.action_name = action_name;
      return this;
    }

    public Builder start_timestamp(Long start_timestamp) {
      this.start_timestamp = start_timestamp;
      return this;
    }

    public Builder end_timestamp(Long end_timestamp) {
      this.end_timestamp = end_timestamp;
      return this;
    }

    @Override
    public AppPerformanceActionInfo build() {
      // Attaches the unknown fields collected during decode or copied by newBuilder.
      return new AppPerformanceActionInfo(action_type, action_name, start_timestamp, end_timestamp, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppPerformanceActionInfo
      extends ProtoAdapter<AppPerformanceActionInfo> {
    ProtoAdapter_AppPerformanceActionInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AppPerformanceActionInfo.class);
    }

    @Override
    public int encodedSize(AppPerformanceActionInfo value) {
      // Mirrors encode field for field, so a change to one must be made in the other or the length
      // prefix will not match the bytes written.
      return (value.action_type != null ? ActionType.ADAPTER.encodedSizeWithTag(1, value.action_type) : 0)
          + (value.action_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.action_name) : 0)
          + (value.start_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_timestamp) : 0)
          + (value.end_timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.end_timestamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppPerformanceActionInfo value) throws IOException {
      if (value.action_type != null) ActionType.ADAPTER.encodeWithTag(writer, 1, value.action_type);
      if (value.action_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.action_name);
      if (value.start_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_timestamp);
      if (value.end_timestamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.end_timestamp);
      // Unknown bytes go last, after the four known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AppPerformanceActionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag signals the end with -1; endMessage(token) afterwards closes the scope
      // that beginMessage opened.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.action_type(ActionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An action_type number not listed in ActionType is kept as a varint unknown field,
              // and action_type stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.action_name(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 3: builder.start_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.end_timestamp(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // For an unrecognized tag, the wire type is peeked so the value can be consumed whole
            // and kept verbatim.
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
    public AppPerformanceActionInfo redact(AppPerformanceActionInfo value) {
      // With no nested messages to redact, redaction only removes unknown fields and leaves all
      // four declared fields as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

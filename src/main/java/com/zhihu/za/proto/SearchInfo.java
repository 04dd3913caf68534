/*
 * Carries one search as an immutable Wire protobuf message on tags 1 to 9: the initial and current
 * query strings, the content types it was limited to, an estimated result count, the result list,
 * a completeness flag, a next query with its interval, and a corrective query. Builder gathers the
 * values and build() hands them, with any unknown fields, to the constructor; newBuilder() turns a
 * message back into a Builder. ProtoAdapter_SearchInfo sizes, writes, decodes and redacts the
 * message. Decoding fills a Builder and keeps unrecognised tags, and content-type numbers with no
 * matching constant, as unknown fields, which encode appends after the known ones. Absent scalar
 * fields stay null and are skipped when encoding.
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
import java.util.List;

/**
 * 搜索信息
 */
public final class SearchInfo extends Message<SearchInfo, SearchInfo.Builder> {
  /**
   * Shared adapter handed to every instance through the constructor; encoding, decoding and
   * redaction all go through it.
   */
  public static final ProtoAdapter<SearchInfo> ADAPTER = new ProtoAdapter_SearchInfo();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RAW_QUERY = "";

  // 初始查询串
  @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String raw_query;

  public static final String DEFAULT_QUERY = "";

  // 查询串
  @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String query;

  // 限定的内容类型
  @WireField(
          tag = 3,
          adapter = "com.zhihu.za.proto.ContentType$Type#ADAPTER",
          label = WireField.Label.REPEATED
  )
  public final List<ContentType.Type> restrict_type;

  public static final Integer DEFAULT_ESTIMATED_NUM = 0;

  // 预估的结果量
  @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer estimated_num;

  // 结果列表
  @WireField(
          tag = 5,
          adapter = "com.zhihu.za.proto.ListInfo#ADAPTER"
  )
  public final ListInfo result;

  /**
   * The other DEFAULT_ constants here are empty or zero, but this one is true; an unset
   * is_complete_query still holds null in the message.
   */
  public static final Boolean DEFAULT_IS_COMPLETE_QUERY = true;

  // 是否完整查询
  @WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_complete_query;

  public static final String DEFAULT_NEXT_QUERY = "";

  // 下一个查询串
  @WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next_query;

  public static final Long DEFAULT_TIME_TO_NEXT_QUERY = 0L;

  // 距下一个查询的间隔
  @WireField(
          tag = 8,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long time_to_next_query;

  public static final String DEFAULT_CORRECTIVE_QUERY = "";

  // 用于修正本次搜索的查询串
  @WireField(
          tag = 9,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String corrective_query;

  /**
   * Passes ByteString.EMPTY as the unknown fields, so an instance built here encodes only tags 1
   * to 9.
   */
  public SearchInfo(String raw_query, String query, List<ContentType.Type> restrict_type, Integer estimated_num, ListInfo result, Boolean is_complete_query, String next_query, Long time_to_next_query, String corrective_query) {
    this(raw_query, query, restrict_type, estimated_num, result, is_complete_query, next_query, time_to_next_query, corrective_query, ByteString.EMPTY);
  }

  public SearchInfo(String raw_query, String query, List<ContentType.Type> restrict_type, Integer estimated_num, ListInfo result, Boolean is_complete_query, String next_query, Long time_to_next_query, String corrective_query, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.raw_query = raw_query;
    this.query = query;
    // Only restrict_type goes through Internal.immutableCopyOf; every other argument is stored as
    // given and may be null.
    this.restrict_type = Internal.immutableCopyOf("restrict_type", restrict_type);
    this.estimated_num = estimated_num;
    this.result = result;
    this.is_complete_query = is_complete_query;
    this.next_query = next_query;
    this.time_to_next_query = time_to_next_query;
    this.corrective_query = corrective_query;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.raw_query = raw_query;
    builder.query = query;
    // The builder gets the list returned by Internal.copyOf instead of the message's own field.
    builder.restrict_type = Internal.copyOf("restrict_type", restrict_type);
    builder.estimated_num = estimated_num;
    builder.result = result;
    builder.is_complete_query = is_complete_query;
    builder.next_query = next_query;
    builder.time_to_next_query = time_to_next_query;
    builder.corrective_query = corrective_query;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchInfo)) return false;
    SearchInfo o = (SearchInfo) other;
    // Unknown fields are compared first, so messages with identical declared fields still differ
    // when one carries extra unrecognised tags, including content-type numbers that decode could
    // not map.
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(raw_query, o.raw_query)
            && Internal.equals(query, o.query)
            && Internal.equals(restrict_type, o.restrict_type)
            && Internal.equals(estimated_num, o.estimated_num)
            && Internal.equals(result, o.result)
            && Internal.equals(is_complete_query, o.is_complete_query)
            && Internal.equals(next_query, o.next_query)
            && Internal.equals(time_to_next_query, o.time_to_next_query)
            && Internal.equals(corrective_query, o.corrective_query);
  }

  @Override
  public int hashCode() {
    // The cache is the hashCode field inherited from Message, where 0 means not yet computed; a
    // result that is itself 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (raw_query != null ? raw_query.hashCode() : 0);
      result = result * 37 + (query != null ? query.hashCode() : 0);
      // A null list adds 1, while every other null field adds 0.
      result = result * 37 + (restrict_type != null ? restrict_type.hashCode() : 1);
      result = result * 37 + (estimated_num != null ? estimated_num.hashCode() : 0);
      // The local variable result shadows the field, so the field must be reached through
      // this.result.
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (is_complete_query != null ? is_complete_query.hashCode() : 0);
      result = result * 37 + (next_query != null ? next_query.hashCode() : 0);
      result = result * 37 + (time_to_next_query != null ? time_to_next_query.hashCode() : 0);
      result = result * 37 + (corrective_query != null ? corrective_query.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (raw_query != null) builder.append(", raw_query=").append(raw_query);
    if (query != null) builder.append(", query=").append(query);
    // An empty restrict_type is left out, just as null scalar fields are.
    if (!restrict_type.isEmpty()) builder.append(", restrict_type=").append(restrict_type);
    if (estimated_num != null) builder.append(", estimated_num=").append(estimated_num);
    if (result != null) builder.append(", result=").append(result);
    if (is_complete_query != null) builder.append(", is_complete_query=").append(is_complete_query);
    if (next_query != null) builder.append(", next_query=").append(next_query);
    if (time_to_next_query != null) builder.append(", time_to_next_query=").append(time_to_next_query);
    if (corrective_query != null) builder.append(", corrective_query=").append(corrective_query);
    // The leading ", " of the first field is replaced by the header. For example, query "abc" with
    // an empty restrict_type gives "SearchInfo{query=abc}".
    return builder.replace(0, 2, "SearchInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchInfo, Builder> {
    public String raw_query;

    public String query;

    public List<ContentType.Type> restrict_type;

    public Integer estimated_num;

    public ListInfo result;

    public Boolean is_complete_query;

    public String next_query;

    public Long time_to_next_query;

    public String corrective_query;

    public Builder() {
      // Starts with an empty mutable list because decode appends each restrict_type value with add
      // instead of calling the setter.
      restrict_type = Internal.newMutableList();
    }

    public Builder raw_query(String raw_query) {
      this.raw_query = raw_query;
      return this;
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public Builder restrict_type(List<ContentType.Type> restrict_type) {
      // Null elements are rejected here, but the list object is stored as given and reaches
      // Internal.immutableCopyOf only when build() runs.
      Internal.checkElementsNotNull(restrict_type);
      this.restrict_type = restrict_type;
      return this;
    }

    public Builder estimated_num(Integer estimated_num) {
      this.estimated_num = estimated_num;
      return this;
    }

    public Builder result(ListInfo result) {
      this.result = result;
      return this;
    }

    public Builder is_complete_query(Boolean is_complete_query) {
      this.is_complete_query = is_complete_query;
      return this;
    }

    public Builder next_query(String next_query) {
      this.next_query = next_query;
      return this;
    }

    public Builder time_to_next_query(Long time_to_next_query) {
      this.time_to_next_query = time_to_next_query;
      return this;
    }

    public Builder corrective_query(String corrective_query) {
      this.corrective_query = corrective_query;
      return this;
    }

    @Override
    public SearchInfo build() {
      // buildUnknownFields() carries over what decode or newBuilder collected, including unmapped
      // content-type numbers.
      return new SearchInfo(raw_query, query, restrict_type, estimated_num, result, is_complete_query, next_query, time_to_next_query, corrective_query, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchInfo extends ProtoAdapter<SearchInfo> {
    ProtoAdapter_SearchInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchInfo.class);
    }

    @Override
    public int encodedSize(SearchInfo value) {
      // Adds each present field's tagged size to the raw unknown bytes, matching what encode
      // writes. For example, query "abc" alone gives 5: one key byte for tag 2, one length byte
      // and three bytes of text. A negative estimated_num costs 11, because INT32 writes negatives
      // as ten-byte varints.
      return (value.raw_query != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.raw_query) : 0)
              + (value.query != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.query) : 0)
              + ContentType.Type.ADAPTER.asRepeated().encodedSizeWithTag(3, value.restrict_type)
              + (value.estimated_num != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.estimated_num) : 0)
              + (value.result != null ? ListInfo.ADAPTER.encodedSizeWithTag(5, value.result) : 0)
              + (value.is_complete_query != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_complete_query) : 0)
              + (value.next_query != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.next_query) : 0)
              + (value.time_to_next_query != null ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.time_to_next_query) : 0)
              + (value.corrective_query != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.corrective_query) : 0)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchInfo value) throws IOException {
      if (value.raw_query != null)  ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_query);
      if (value.query != null)  ProtoAdapter.STRING.encodeWithTag(writer, 2, value.query);
      // The repeated enum adapter writes one tag-3 record per element, so an empty list writes
      // nothing.
      if (value.restrict_type != null)  ContentType.Type.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.restrict_type);
      if (value.estimated_num != null)  ProtoAdapter.INT32.encodeWithTag(writer, 4, value.estimated_num);
      if (value.result != null)  ListInfo.ADAPTER.encodeWithTag(writer, 5, value.result);
      if (value.is_complete_query != null)  ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_complete_query);
      if (value.next_query != null)  ProtoAdapter.STRING.encodeWithTag(writer, 7, value.next_query);
      // INT64 is the plain varint form, so a negative time_to_next_query takes ten bytes after its
      // key.
      if (value.time_to_next_query != null)  ProtoAdapter.INT64.encodeWithTag(writer, 8, value.time_to_next_query);
      if (value.corrective_query != null)  ProtoAdapter.STRING.encodeWithTag(writer, 9, value.corrective_query);
      // Unknown bytes always go last, after tags 1 to 9, whatever their position in the input that
      // was decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage bounds this message: nextTag returns -1 at its end, and the
      // token goes back to endMessage after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.raw_query(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.query(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // Each tag-3 record adds one constant in arrival order; a number with no
              // ContentType.Type constant throws EnumConstantNotFoundException instead.
              builder.restrict_type.add(ContentType.Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmapped number is kept under tag 3 as an unknown varint, cast to long to
              // match that encoding, so decoding goes on. For example, 99 is left out of
              // restrict_type but written back by encode after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated scalar tag overwrites: if tag 4 appears twice, the later value is kept.
          case 4: builder.estimated_num(ProtoAdapter.INT32.decode(reader)); break;
          // A second tag-5 record replaces the earlier ListInfo rather than merging with it.
          case 5: builder.result(ListInfo.ADAPTER.decode(reader)); break;
          case 6: builder.is_complete_query(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.next_query(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.time_to_next_query(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.corrective_query(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its wire encoding and kept with that tag, so fields this
            // class does not declare survive a decode-then-encode round trip.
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
    public SearchInfo redact(SearchInfo value) {
      Builder builder = value.newBuilder();
      // Only the nested result is redacted, through ListInfo's adapter. The strings, restrict_type
      // and numbers are kept, and all unknown fields, unmapped content-type numbers among them,
      // are dropped.
      if (builder.result != null) builder.result = ListInfo.ADAPTER.redact(builder.result);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

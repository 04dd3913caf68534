/*
 * Holds one request's remote services, local service and cache-hit flag as an immutable Wire
 * protobuf message on tags 1 to 3. Builder gathers the values, build() hands them to the
 * constructor along with any unknown fields, and newBuilder() turns a message back into a Builder.
 * ProtoAdapter_RequestInfo, reached through ADAPTER, sizes, writes, decodes and redacts the
 * message. Decode fills a Builder tag by tag and keeps unrecognised tags as unknown fields, which
 * encode writes back after the known ones.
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
 * 请求信息
 */
public final class RequestInfo extends Message<RequestInfo, RequestInfo.Builder> {
  public static final ProtoAdapter<RequestInfo> ADAPTER = new ProtoAdapter_RequestInfo();

  private static final long serialVersionUID = 0L;

  // 远程服务信息
  @WireField(
          tag = 1,
          adapter = "com.zhihu.za.proto.ServiceInfo#ADAPTER",
          label = WireField.Label.REPEATED
  )
  public final List<ServiceInfo> remote;

  // 本机服务信息
  @WireField(
          tag = 2,
          adapter = "com.zhihu.za.proto.ServiceInfo#ADAPTER"
  )
  public final ServiceInfo self;

  public static final Boolean DEFAULT_HIT_CACHE = false;

  @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hit_cache;

  public RequestInfo(List<ServiceInfo> remote, ServiceInfo self, Boolean hit_cache) {
    this(remote, self, hit_cache, ByteString.EMPTY);
  }

  public RequestInfo(List<ServiceInfo> remote, ServiceInfo self, Boolean hit_cache, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only the list goes through Internal.immutableCopyOf; self and hit_cache are stored as given,
    // and either may be null.
    this.remote = Internal.immutableCopyOf("remote", remote);
    this.self = self;
    this.hit_cache = hit_cache;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets the list returned by Internal.copyOf instead of the message's own field,
    // and redact later passes builder.remote to Internal.redactElements.
    builder.remote = Internal.copyOf("remote", remote);
    builder.self = self;
    builder.hit_cache = hit_cache;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestInfo)) return false;
    RequestInfo o = (RequestInfo) other;
    // Unknown fields count as well, so messages with the same three fields differ when only one
    // carries extra unrecognised tags.
    return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(remote, o.remote)
            && Internal.equals(self, o.self)
            && Internal.equals(hit_cache, o.hit_cache);
  }

  @Override
  public int hashCode() {
    // The cache is the hashCode field inherited from Message, where 0 means not yet computed; a
    // result that is itself 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null list adds 1, while a null self or hit_cache adds 0.
      result = result * 37 + (remote != null ? remote.hashCode() : 1);
      result = result * 37 + (self != null ? self.hashCode() : 0);
      result = result * 37 + (hit_cache != null ? hit_cache.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!remote.isEmpty()) builder.append(", remote=").append(remote);
    if (self != null) builder.append(", self=").append(self);
    if (hit_cache != null) builder.append(", hit_cache=").append(hit_cache);
    // Each field appends a leading ", ". Replacing the first two characters turns that into the
    // header, so ", remote=[a]" becomes "RequestInfo{remote=[a]}". With nothing appended the result
    // is "RequestInfo{}".
    return builder.replace(0, 2, "RequestInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RequestInfo, Builder> {
    public List<ServiceInfo> remote;

    public ServiceInfo self;

    public Boolean hit_cache;

    public Builder() {
      // Starts with an empty mutable list because decode appends each tag-1 record with add
      // instead of calling the setter.
      remote = Internal.newMutableList();
    }

    public Builder remote(List<ServiceInfo> remote) {
      // Null elements are rejected here, but the list object is stored as given and reaches
      // Internal.immutableCopyOf only when build() runs.
      Internal.checkElementsNotNull(remote);
      this.remote = remote;
      return this;
    }

    public Builder self(ServiceInfo self) {
      this.self = self;
      return this;
    }

    public Builder hit_cache(Boolean hit_cache) {
      this.hit_cache = hit_cache;
      return this;
    }

    @Override
    public RequestInfo build() {
      return new RequestInfo(remote, self, hit_cache, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RequestInfo extends ProtoAdapter<RequestInfo> {
    ProtoAdapter_RequestInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestInfo.class);
    }

    @Override
    public int encodedSize(RequestInfo value) {
      // Adds each present field's tagged size to the raw unknown bytes, matching what encode
      // writes. For example, hit_cache=true alone with an empty list gives 2: one key byte for tag
      // 3 (3<<3 = 24) and one varint byte.
      return ServiceInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.remote)
              + (value.self != null ? ServiceInfo.ADAPTER.encodedSizeWithTag(2, value.self) : 0)
              + (value.hit_cache != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hit_cache) : 0)
              + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestInfo value) throws IOException {
      if (value.remote != null)  ServiceInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.remote);
      if (value.self != null)  ServiceInfo.ADAPTER.encodeWithTag(writer, 2, value.self);
      if (value.hit_cache != null)  ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hit_cache);
      // Unknown bytes always go last, whatever their position in the input that was decoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            // Each tag-1 record adds one element, so repeated records build the list in arrival
            // order.
            builder.remote.add(ServiceInfo.ADAPTER.decode(reader));
            break;
          // A second tag-2 or tag-3 record replaces the earlier value through the setter; two self
          // records are not merged.
          case 2: builder.self(ServiceInfo.ADAPTER.decode(reader)); break;
          case 3: builder.hit_cache(ProtoAdapter.BOOL.decode(reader)); break;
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
    public RequestInfo redact(RequestInfo value) {
      Builder builder = value.newBuilder();
      // ServiceInfo's adapter redacts each remote entry and self, hit_cache is kept, and all
      // unknown fields are dropped.
      Internal.redactElements(builder.remote, ServiceInfo.ADAPTER);
      if (builder.self != null) builder.self = ServiceInfo.ADAPTER.redact(builder.self);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}

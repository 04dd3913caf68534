/*
 * Wire protobuf message with seven optional sub-message fields at tags 1 to 7, each encoded by its
 * own type's ADAPTER. Instances are immutable: the Builder collects values and build() copies
 * them, plus any unknown bytes, into a new instance. The nested adapter handles the wire form.
 * encodedSize and encode walk the fields in tag order, skip nulls and append unknown bytes last,
 * while decode fills a Builder tag by tag. newBuilder and redact both go through the Builder, so
 * adding a field means changing the constructor, newBuilder, equals, hashCode, toString, the
 * Builder and all four adapter methods together.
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

public final class BaseInfo extends Message<BaseInfo, BaseInfo.Builder> {
    /**
     * One shared adapter, handed to the superclass in the constructor. Encoding, decoding and
     * redaction all run through it, and each nested field reaches its own type's ADAPTER by the
     * name in its WireField annotation.
     */
    public static final ProtoAdapter<BaseInfo> ADAPTER = new ProtoAdapter_BaseInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Any field may be null, meaning absent. encode and encodedSize then skip it, and toString
     * leaves it out.
     */
    @WireField(
            tag = 1,
            adapter = "com.zhihu.za.proto.IDInfo#ADAPTER"
    )
    public final IDInfo id;

    @WireField(
            tag = 2,
            adapter = "com.zhihu.za.proto.ClientInfo#ADAPTER"
    )
    public final ClientInfo client;

    @WireField(
            tag = 3,
            adapter = "com.zhihu.za.proto.TimeInfo#ADAPTER"
    )
    public final TimeInfo time;

    @WireField(
            tag = 4,
            adapter = "com.zhihu.za.proto.NetworkInfo#ADAPTER"
    )
    public final NetworkInfo network;

    @WireField(
            tag = 5,
            adapter = "com.zhihu.za.proto.LaunchInfo#ADAPTER"
    )
    public final LaunchInfo launch;

    /**
     * Still fully carried at tag 6 despite the deprecation mark: decode reads it, encode writes
     * it, and redact passes it to its own adapter.
     */
    @WireField(
            tag = 6,
            adapter = "com.zhihu.za.proto.TaskIDInfo#ADAPTER"
    )
    @Deprecated
    public final TaskIDInfo task_id;

    @WireField(
            tag = 7,
            adapter = "com.zhihu.za.proto.ExperimentInfo#ADAPTER"
    )
    public final ExperimentInfo experiment;

    /**
     * Attaches no unknown fields.
     */
    public BaseInfo(IDInfo id, ClientInfo client, TimeInfo time, NetworkInfo network, LaunchInfo launch, TaskIDInfo task_id, ExperimentInfo experiment) {
        this(id, client, time, network, launch, task_id, experiment, ByteString.EMPTY);
    }

    /**
     * Takes the unknown-field bytes that decode collected, so tags from a newer schema survive a
     * decode-encode round trip. The superclass keeps these bytes, and unknownFields() returns
     * them.
     */
    public BaseInfo(IDInfo id, ClientInfo client, TimeInfo time, NetworkInfo network, LaunchInfo launch, TaskIDInfo task_id, ExperimentInfo experiment, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.client = client;
        this.time = time;
        this.network = network;
        this.launch = launch;
        this.task_id = task_id;
        this.experiment = experiment;
    }

    @Override
    public final Builder newBuilder() {
        // Copies every field and the unknown bytes, so build() on an unchanged Builder gives an
        // instance equal to this one.
        Builder builder = new Builder();
        builder.id = id;
        builder.client = client;
        builder.time = time;
        builder.network = network;
        builder.launch = launch;
        builder.task_id = task_id;
        builder.experiment = experiment;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BaseInfo)) return false;
        BaseInfo o = (BaseInfo) other;
        // Unknown bytes take part in equality: two messages with the same seven fields but
        // different unknown bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(client, o.client)
                && Internal.equals(time, o.time)
                && Internal.equals(network, o.network)
                && Internal.equals(launch, o.launch)
                && Internal.equals(task_id, o.task_id)
                && Internal.equals(experiment, o.experiment);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 recomputes it on every call. Each step is result*37
        // plus the next field's hash, with null counting as 0. Example: with unknown-bytes hash u
        // and only id set (hash i), the id step gives u*37+i, and each of the six null fields
        // after it multiplies by 37 again.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (client != null ? client.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + (network != null ? network.hashCode() : 0);
            result = result * 37 + (launch != null ? launch.hashCode() : 0);
            result = result * 37 + (task_id != null ? task_id.hashCode() : 0);
            result = result * 37 + (experiment != null ? experiment.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for
        // the class name and brace. With no fields set, the buffer is empty, replace clamps its
        // end to length 0, and the result is BaseInfo{}.
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (client != null) builder.append(", client=").append(client);
        if (time != null) builder.append(", time=").append(time);
        if (network != null) builder.append(", network=").append(network);
        if (launch != null) builder.append(", launch=").append(launch);
        if (task_id != null) builder.append(", task_id=").append(task_id);
        if (experiment != null) builder.append(", experiment=").append(experiment);
        return builder.replace(0, 2, "BaseInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BaseInfo, Builder> {
        public IDInfo id;

        public ClientInfo client;

        public TimeInfo time;

        public NetworkInfo network;

        public LaunchInfo launch;

        public TaskIDInfo task_id;

        public ExperimentInfo experiment;

        public Builder() {
        }

        public Builder id(IDInfo id) {
            this.id = id;
            return this;
        }

        public Builder client(ClientInfo client) {
            this.client = client;
            return this;
        }

        public Builder time(TimeInfo time) {
            this.time = time;
            return this;
        }

        public Builder network(NetworkInfo network) {
            this.network = network;
            return this;
        }

        public Builder launch(LaunchInfo launch) {
            this.launch = launch;
            return this;
        }

        @Deprecated
        public Builder task_id(TaskIDInfo task_id) {
            this.task_id = task_id;
            return this;
        }

        public Builder experiment(ExperimentInfo experiment) {
            this.experiment = experiment;
            return this;
        }

        @Override
        public BaseInfo build() {
            // buildUnknownFields() turns whatever addUnknownFields or addUnknownField gathered
            // into the bytes the new instance keeps. Unset Builder fields stay null.
            return new BaseInfo(id, client, time, network, launch, task_id, experiment, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BaseInfo extends ProtoAdapter<BaseInfo> {
        ProtoAdapter_BaseInfo() {
            // LENGTH_DELIMITED means that, when nested in another message, this one is written as
            // a length prefix followed by its fields.
            super(FieldEncoding.LENGTH_DELIMITED, BaseInfo.class);
        }

        @Override
        public int encodedSize(BaseInfo value) {
            // Must stay in step with encode, because Wire writes this size as the length prefix
            // when the message is nested. Each present field counts its tag, length prefix and
            // nested size, and the unknown bytes count at their raw size.
            return (value.id != null ? IDInfo.ADAPTER.encodedSizeWithTag(1, value.id) : 0)
                    + (value.client != null ? ClientInfo.ADAPTER.encodedSizeWithTag(2, value.client) : 0)
                    + (value.time != null ? TimeInfo.ADAPTER.encodedSizeWithTag(3, value.time) : 0)
                    + (value.network != null ? NetworkInfo.ADAPTER.encodedSizeWithTag(4, value.network) : 0)
                    + (value.launch != null ? LaunchInfo.ADAPTER.encodedSizeWithTag(5, value.launch) : 0)
                    + (value.task_id != null ? TaskIDInfo.ADAPTER.encodedSizeWithTag(6, value.task_id) : 0)
                    + (value.experiment != null ? ExperimentInfo.ADAPTER.encodedSizeWithTag(7, value.experiment) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BaseInfo value) throws IOException {
            // Writes fields in tag order 1 to 7, each only when non-null, then appends the unknown
            // bytes exactly as they were read.
            if (value.id != null) IDInfo.ADAPTER.encodeWithTag(writer, 1, value.id);
            if (value.client != null) ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.client);
            if (value.time != null) TimeInfo.ADAPTER.encodeWithTag(writer, 3, value.time);
            if (value.network != null) NetworkInfo.ADAPTER.encodeWithTag(writer, 4, value.network);
            if (value.launch != null) LaunchInfo.ADAPTER.encodeWithTag(writer, 5, value.launch);
            if (value.task_id != null) TaskIDInfo.ADAPTER.encodeWithTag(writer, 6, value.task_id);
            if (value.experiment != null)
                ExperimentInfo.ADAPTER.encodeWithTag(writer, 7, value.experiment);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BaseInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is needed by endMessage to close this message's bounds.
            // Once those bounds are used up, nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag repeats, the later value replaces the earlier one through the
                        // setter; sub-messages are not merged.
                        builder.id(IDInfo.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.client(ClientInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.time(TimeInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.network(NetworkInfo.ADAPTER.decode(reader));
                        break;
                    case 5:
                        builder.launch(LaunchInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.task_id(TaskIDInfo.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.experiment(ExperimentInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is kept rather than dropped. Its wire type picks a raw
                        // adapter to read the value, which is stored under the same tag so that
                        // encode writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public BaseInfo redact(BaseInfo value) {
            // Starts from a copy, replaces each present sub-message with its own adapter's
            // redacted form, and then drops all unknown bytes.
            Builder builder = value.newBuilder();
            if (builder.id != null) builder.id = IDInfo.ADAPTER.redact(builder.id);
            if (builder.client != null)
                builder.client = ClientInfo.ADAPTER.redact(builder.client);
            if (builder.time != null) builder.time = TimeInfo.ADAPTER.redact(builder.time);
            if (builder.network != null)
                builder.network = NetworkInfo.ADAPTER.redact(builder.network);
            if (builder.launch != null)
                builder.launch = LaunchInfo.ADAPTER.redact(builder.launch);
            if (builder.task_id != null)
                builder.task_id = TaskIDInfo.ADAPTER.redact(builder.task_id);
            if (builder.experiment != null) builder.experiment = ExperimentInfo.ADAPTER.redact(builder.experiment);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

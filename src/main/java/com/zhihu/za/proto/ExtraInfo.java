/*
 * Holds one immutable protocol buffer message made of twenty-four optional nested messages, one
 * repeated list of ModuleInfo and one string, each at a fixed tag from 1 to 26, plus any
 * unrecognized fields kept as raw bytes. Values are made either by Builder.build() or by decoding,
 * and both paths end in the full constructor. newBuilder copies a value back into a Builder so
 * callers can change it. The nested adapter writes the fields in tag order and sizes them with
 * encodedSize. It reads them back through the same Builder setters and keeps unknown tags for
 * re-encoding. Its redact returns a copy whose nested messages are each redacted by their own
 * adapters.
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
 * Every field is public and final, so readers use the values directly. To change one, call
 * newBuilder(), set it, and build a new instance.
 */
public final class ExtraInfo extends Message<ExtraInfo, ExtraInfo.Builder> {
    /**
     * One adapter instance serves every ExtraInfo value. Each constructor call passes it to the
     * Message superclass along with the unknown fields.
     */
    public static final ProtoAdapter<ExtraInfo> ADAPTER = new ProtoAdapter_ExtraInfo();
    public static final String DEFAULT_ATTACHED_INFO_BYTES = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in alphabetical order, but the tag in each annotation fixes wire
     * identity and the order of constructor arguments. Account is tag 2 here, so it is the second
     * constructor argument, after device at tag 1.
     */
    @WireField(adapter = "com.zhihu.za.proto.AccountInfo#ADAPTER", tag = 2)
    public final AccountInfo account;
    @WireField(adapter = "com.zhihu.za.proto.AttachedInfo#ADAPTER", tag = 23)
    public final AttachedInfo attached_info;
    /**
     * The only scalar field: a string at tag 24 handled by ProtoAdapter.STRING. Unlike the message
     * fields, redact passes it through unchanged.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 24)
    public final String attached_info_bytes;
    @WireField(adapter = "com.zhihu.za.proto.ButtonInfo#ADAPTER", tag = 12)
    public final ButtonInfo button;
    @WireField(adapter = "com.zhihu.za.proto.CaptchaInfo#ADAPTER", tag = 8)
    public final CaptchaInfo captcha;
    @WireField(adapter = "com.zhihu.za.proto.ContentInfo#ADAPTER", tag = 3)
    public final ContentInfo content;
    @WireField(adapter = "com.zhihu.za.proto.DeviceInfo#ADAPTER", tag = 1)
    public final DeviceInfo device;
    /**
     * It is still encoded, decoded, compared, hashed, printed and redacted exactly like the other
     * nested message fields.
     */
    @Deprecated
    @WireField(adapter = "com.zhihu.za.proto.ExperimentInfo#ADAPTER", tag = 14)
    public final ExperimentInfo experiment;
    @WireField(adapter = "com.zhihu.za.proto.UrlInfo#ADAPTER", tag = 7)
    public final UrlInfo link;
    @WireField(adapter = "com.zhihu.za.proto.MessageInfo#ADAPTER", tag = 25)
    public final MessageInfo message;
    @WireField(adapter = "com.zhihu.za.proto.MonitorInfo#ADAPTER", tag = 20)
    public final MonitorInfo monitor;
    /**
     * The only repeated field. Tag 6 may occur many times on the wire, and decode appends one
     * element per occurrence in the order read.
     */
    @WireField(adapter = "com.zhihu.za.proto.ModuleInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 6)
    public final List<ModuleInfo> module;
    @WireField(adapter = "com.zhihu.za.proto.NotificationInfo#ADAPTER", tag = 9)
    public final NotificationInfo notification;
    @WireField(adapter = "com.zhihu.za.proto.PaymentInfo#ADAPTER", tag = 10)
    public final PaymentInfo payment;
    @WireField(adapter = "com.zhihu.za.proto.PersonalizedPushLog#ADAPTER", tag = 26)
    public final PersonalizedPushLog personalized_push_log;
    @WireField(adapter = "com.zhihu.za.proto.PlayInfo#ADAPTER", tag = 16)
    public final PlayInfo play;
    @WireField(adapter = "com.zhihu.za.proto.ReadInfo#ADAPTER", tag = 22)
    public final ReadInfo read;
    @WireField(adapter = "com.zhihu.za.proto.ReportInfo#ADAPTER", tag = 18)
    public final ReportInfo report;
    @WireField(adapter = "com.zhihu.za.proto.RequestInfo#ADAPTER", tag = 19)
    public final RequestInfo request;
    @WireField(adapter = "com.zhihu.za.proto.SearchInfo#ADAPTER", tag = 4)
    public final SearchInfo search;
    @WireField(adapter = "com.zhihu.za.proto.ShareInfo#ADAPTER", tag = 13)
    public final ShareInfo share;
    @WireField(adapter = "com.zhihu.za.proto.StatusInfo#ADAPTER", tag = 5)
    public final StatusInfo status;
    @WireField(adapter = "com.zhihu.za.proto.TaskIDInfo#ADAPTER", tag = 17)
    public final TaskIDInfo task_id;
    @WireField(adapter = "com.zhihu.za.proto.UTMInfo#ADAPTER", tag = 21)
    public final UTMInfo utm;
    @WireField(adapter = "com.zhihu.za.proto.VerticalInfo#ADAPTER", tag = 15)
    public final VerticalInfo vertical;
    @WireField(adapter = "com.zhihu.za.proto.ZaErrorInfo#ADAPTER", tag = 11)
    public final ZaErrorInfo za_error_info;

    /**
     * Convenience form for callers that have no unknown fields to carry. It supplies ByteString.EMPTY in their
     * place and passes every other argument through unchanged.
     */
    public ExtraInfo(DeviceInfo device, AccountInfo account, ContentInfo content, SearchInfo search, StatusInfo status, List<ModuleInfo> module, UrlInfo link, CaptchaInfo captcha, NotificationInfo notification, PaymentInfo payment, ZaErrorInfo za_error_info, ButtonInfo button, ShareInfo share, ExperimentInfo experiment, VerticalInfo vertical, PlayInfo play, TaskIDInfo task_id, ReportInfo report, RequestInfo request, MonitorInfo monitor, UTMInfo utm, ReadInfo read, AttachedInfo attached_info, String attached_info_bytes, MessageInfo message, PersonalizedPushLog personalized_push_log) {
        this(device, account, content, search, status, module, link, captcha, notification, payment, za_error_info, button, share, experiment, vertical, play, task_id, report, request, monitor, utm, read, attached_info, attached_info_bytes, message, personalized_push_log, ByteString.EMPTY);
    }

    /**
     * Arguments come in ascending tag order, from device (1) to personalized_push_log (26),
     * followed by the unknown-field bytes. Build() and the shorter constructor both end here, so a
     * positional mix-up between two arguments of the same type would compile silently.
     */
    public ExtraInfo(DeviceInfo device, AccountInfo account, ContentInfo content, SearchInfo search, StatusInfo status, List<ModuleInfo> module, UrlInfo link, CaptchaInfo captcha, NotificationInfo notification, PaymentInfo payment, ZaErrorInfo za_error_info, ButtonInfo button, ShareInfo share, ExperimentInfo experiment, VerticalInfo vertical, PlayInfo play, TaskIDInfo task_id, ReportInfo report, RequestInfo request, MonitorInfo monitor, UTMInfo utm, ReadInfo read, AttachedInfo attached_info, String attached_info_bytes, MessageInfo message, PersonalizedPushLog personalized_push_log, ByteString unknownFields) {
        // The unknownFields() calls elsewhere in this file read back the bytes passed here, for
        // encode, equals, hashCode and newBuilder.
        super(ADAPTER, unknownFields);
        // Nested messages are stored by reference as given, with no per-field checks, and null
        // means the field is absent.
        this.device = device;
        this.account = account;
        this.content = content;
        this.search = search;
        this.status = status;
        // Module is the one field not assigned directly. toString later calls module.isEmpty()
        // without a null check, so it relies on this call yielding a non-null list.
        this.module = Internal.immutableCopyOf("module", module);
        this.link = link;
        this.captcha = captcha;
        this.notification = notification;
        this.payment = payment;
        this.za_error_info = za_error_info;
        this.button = button;
        this.share = share;
        this.experiment = experiment;
        this.vertical = vertical;
        this.play = play;
        this.task_id = task_id;
        this.report = report;
        this.request = request;
        this.monitor = monitor;
        this.utm = utm;
        this.read = read;
        this.attached_info = attached_info;
        this.attached_info_bytes = attached_info_bytes;
        this.message = message;
        this.personalized_push_log = personalized_push_log;
    }

    /**
     * Fills a fresh Builder with every field and the unknown fields, so newBuilder().build() gives
     * a value equal to this one. Setters on the builder never touch this instance's final fields.
     */
    @Override
    public final ExtraInfo.Builder newBuilder() {
        ExtraInfo.Builder builder = new ExtraInfo.Builder();
        builder.device = this.device;
        builder.account = this.account;
        builder.content = this.content;
        builder.search = this.search;
        builder.status = this.status;
        // Module is the one field passed through Internal.copyOf instead of plain assignment.
        // redact later calls Internal.redactElements on builder.module without reassigning it, so
        // the list put here is the one that call works on.
        builder.module = Internal.copyOf("module", this.module);
        builder.link = this.link;
        builder.captcha = this.captcha;
        builder.notification = this.notification;
        builder.payment = this.payment;
        builder.za_error_info = this.za_error_info;
        builder.button = this.button;
        builder.share = this.share;
        builder.experiment = this.experiment;
        builder.vertical = this.vertical;
        builder.play = this.play;
        builder.task_id = this.task_id;
        builder.report = this.report;
        builder.request = this.request;
        builder.monitor = this.monitor;
        builder.utm = this.utm;
        builder.read = this.read;
        builder.attached_info = this.attached_info;
        builder.attached_info_bytes = this.attached_info_bytes;
        builder.message = this.message;
        builder.personalized_push_log = this.personalized_push_log;
        // Without this, a value rebuilt from its builder would lose the tags this class cannot
        // read, and would no longer equal the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two values are equal only when their unknown-field bytes and all 26 fields match pairwise.
     */
    @Override
    public final boolean equals(Object other) {
        // Same-reference shortcut; it also makes a value equal to itself without walking its
        // nested messages.
        if (other == this) {
            return true;
        }
        // Because the class is final, this instanceof test accepts only ExtraInfo itself, and it
        // returns false for null.
        if (!(other instanceof ExtraInfo)) {
            return false;
        }
        ExtraInfo o = (ExtraInfo) other;
        // Unknown fields are compared first, then each field in tag order, and the && chain stops
        // at the first mismatch. Two values that differ only in bytes this class cannot decode are
        // therefore not equal.
        return Internal.equals(unknownFields(), o.unknownFields()) && Internal.equals(this.device, o.device) && Internal.equals(this.account, o.account) && Internal.equals(this.content, o.content) && Internal.equals(this.search, o.search) && Internal.equals(this.status, o.status) && Internal.equals(this.module, o.module) && Internal.equals(this.link, o.link) && Internal.equals(this.captcha, o.captcha) && Internal.equals(this.notification, o.notification) && Internal.equals(this.payment, o.payment) && Internal.equals(this.za_error_info, o.za_error_info) && Internal.equals(this.button, o.button) && Internal.equals(this.share, o.share) && Internal.equals(this.experiment, o.experiment) && Internal.equals(this.vertical, o.vertical) && Internal.equals(this.play, o.play) && Internal.equals(this.task_id, o.task_id) && Internal.equals(this.report, o.report) && Internal.equals(this.request, o.request) && Internal.equals(this.monitor, o.monitor) && Internal.equals(this.utm, o.utm) && Internal.equals(this.read, o.read) && Internal.equals(this.attached_info, o.attached_info) && Internal.equals(this.attached_info_bytes, o.attached_info_bytes) && Internal.equals(this.message, o.message) && Internal.equals(this.personalized_push_log, o.personalized_push_log);
    }

    /**
     * The hash is computed once and cached in the inherited hashCode field, where 0 means not yet
     * computed. A value whose hash really comes out as 0 is recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the fields in tag order as h = (h + fieldHash) * 37, starting from the
        // unknown-fields hash times 37. For example, with unknown-fields hash 2, device hash 5 and
        // account hash 3: start 2*37 = 74, then (74+5)*37 = 2923, then (2923+3)*37 = 108262. Int
        // overflow wraps silently.
        int hashCode = unknownFields().hashCode() * 37;
        hashCode = (hashCode + (this.device != null ? this.device.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.account != null ? this.account.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.content != null ? this.content.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.search != null ? this.search.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.status != null ? this.status.hashCode() : 0)) * 37;
        // An absent module adds 1 rather than the 0 used for other absent fields. Under the
        // java.util.List contract an empty list also hashes to 1, so null and empty give the same
        // step.
        hashCode = (hashCode + (this.module != null ? this.module.hashCode() : 1)) * 37;
        hashCode = (hashCode + (this.link != null ? this.link.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.captcha != null ? this.captcha.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.notification != null ? this.notification.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.payment != null ? this.payment.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.za_error_info != null ? this.za_error_info.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.button != null ? this.button.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.share != null ? this.share.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.experiment != null ? this.experiment.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.vertical != null ? this.vertical.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.play != null ? this.play.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.task_id != null ? this.task_id.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.report != null ? this.report.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.request != null ? this.request.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.monitor != null ? this.monitor.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.utm != null ? this.utm.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.read != null ? this.read.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.attached_info != null ? this.attached_info.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.attached_info_bytes != null ? this.attached_info_bytes.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.message != null ? this.message.hashCode() : 0)) * 37;
        // The last field is added without the trailing *37, so the result ends on a sum.
        hashCode = hashCode + (this.personalized_push_log != null ? this.personalized_push_log.hashCode() : 0);
        // Storing the result here makes later calls return at the cache check above without
        // walking the fields again.
        this.hashCode = hashCode;
        return hashCode;
    }

    /**
     * Lists only fields that are set: a non-null value, or a non-empty module list. Unknown fields
     * are never printed. Each part is appended with a leading ", ", and at the end the first two
     * characters are swapped for the type name.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field is read into a local once, and that local is both tested and appended.
        DeviceInfo deviceInfo = this.device;
        if (deviceInfo != null) {
            sb.append(", device=");
            sb.append(deviceInfo);
        }
        AccountInfo accountInfo = this.account;
        if (accountInfo != null) {
            sb.append(", account=");
            sb.append(accountInfo);
        }
        ContentInfo contentInfo = this.content;
        if (contentInfo != null) {
            sb.append(", content=");
            sb.append(contentInfo);
        }
        SearchInfo searchInfo = this.search;
        if (searchInfo != null) {
            sb.append(", search=");
            sb.append(searchInfo);
        }
        StatusInfo statusInfo = this.status;
        if (statusInfo != null) {
            sb.append(", status=");
            sb.append(statusInfo);
        }
        // Module is tested with isEmpty rather than against null, so an empty list is left out
        // just like an absent message.
        if (!this.module.isEmpty()) {
            sb.append(", module=");
            sb.append(this.module);
        }
        UrlInfo urlInfo = this.link;
        if (urlInfo != null) {
            sb.append(", link=");
            sb.append(urlInfo);
        }
        CaptchaInfo captchaInfo = this.captcha;
        if (captchaInfo != null) {
            sb.append(", captcha=");
            sb.append(captchaInfo);
        }
        NotificationInfo notificationInfo = this.notification;
        if (notificationInfo != null) {
            sb.append(", notification=");
            sb.append(notificationInfo);
        }
        PaymentInfo paymentInfo = this.payment;
        if (paymentInfo != null) {
            sb.append(", payment=");
            sb.append(paymentInfo);
        }
        ZaErrorInfo zaErrorInfo = this.za_error_info;
        if (zaErrorInfo != null) {
            sb.append(", za_error_info=");
            sb.append(zaErrorInfo);
        }
        ButtonInfo buttonInfo = this.button;
        if (buttonInfo != null) {
            sb.append(", button=");
            sb.append(buttonInfo);
        }
        ShareInfo shareInfo = this.share;
        if (shareInfo != null) {
            sb.append(", share=");
            sb.append(shareInfo);
        }
        ExperimentInfo experimentInfo = this.experiment;
        if (experimentInfo != null) {
            sb.append(", experiment=");
            sb.append(experimentInfo);
        }
        VerticalInfo verticalInfo = this.vertical;
        if (verticalInfo != null) {
            sb.append(", vertical=");
            sb.append(verticalInfo);
        }
        PlayInfo playInfo = this.play;
        if (playInfo != null) {
            sb.append(", play=");
            sb.append(playInfo);
        }
        TaskIDInfo taskIDInfo = this.task_id;
        if (taskIDInfo != null) {
            sb.append(", task_id=");
            sb.append(taskIDInfo);
        }
        ReportInfo reportInfo = this.report;
        if (reportInfo != null) {
            sb.append(", report=");
            sb.append(reportInfo);
        }
        RequestInfo requestInfo = this.request;
        if (requestInfo != null) {
            sb.append(", request=");
            sb.append(requestInfo);
        }
        MonitorInfo monitorInfo = this.monitor;
        if (monitorInfo != null) {
            sb.append(", monitor=");
            sb.append(monitorInfo);
        }
        UTMInfo uTMInfo = this.utm;
        if (uTMInfo != null) {
            sb.append(", utm=");
            sb.append(uTMInfo);
        }
        ReadInfo readInfo = this.read;
        if (readInfo != null) {
            sb.append(", read=");
            sb.append(readInfo);
        }
        AttachedInfo attachedInfo = this.attached_info;
        if (attachedInfo != null) {
            sb.append(", attached_info=");
            sb.append(attachedInfo);
        }
        // A set but empty attached_info_bytes still prints as "attached_info_bytes=" because only
        // null is skipped.
        if (this.attached_info_bytes != null) {
            sb.append(", attached_info_bytes=");
            sb.append(this.attached_info_bytes);
        }
        MessageInfo messageInfo = this.message;
        if (messageInfo != null) {
            sb.append(", message=");
            sb.append(messageInfo);
        }
        PersonalizedPushLog personalizedPushLog = this.personalized_push_log;
        if (personalizedPushLog != null) {
            sb.append(", personalized_push_log=");
            sb.append(personalizedPushLog);
        }
        // replace(0, 2, ...) drops the ", " in front of the first part. With only device set, ",
        // device=D" becomes "ExtraInfo{device=D}". With nothing set the buffer is empty, replace
        // clamps its end to length 0, and the result is "ExtraInfo{}".
        return sb.replace(0, 2, "ExtraInfo{").append('}').toString();
    }

    /**
     * Mutable holder with a public field and a chained setter for each field. build() passes the
     * current values and the collected unknown fields to the full constructor. decode and
     * newBuilder fill it field by field, so it must mirror the message's fields one for one.
     */
    public static final class Builder extends Message.Builder<ExtraInfo, ExtraInfo.Builder> {
        public AccountInfo account;
        public AttachedInfo attached_info;
        public String attached_info_bytes;
        public ButtonInfo button;
        public CaptchaInfo captcha;
        public ContentInfo content;
        public DeviceInfo device;
        public ExperimentInfo experiment;
        public UrlInfo link;
        public MessageInfo message;
        public MonitorInfo monitor;
        /**
         * Starts as an empty mutable list instead of null, so decode can call builder.module.add
         * for each tag 6 entry without creating a list first.
         */
        public List<ModuleInfo> module = Internal.newMutableList();
        public NotificationInfo notification;
        public PaymentInfo payment;
        public PersonalizedPushLog personalized_push_log;
        public PlayInfo play;
        public ReadInfo read;
        public ReportInfo report;
        public RequestInfo request;
        public SearchInfo search;
        public ShareInfo share;
        public StatusInfo status;
        public TaskIDInfo task_id;
        public UTMInfo utm;
        public VerticalInfo vertical;
        public ZaErrorInfo za_error_info;

        /**
         * Every singular setter follows this pattern: assign, then return this so calls chain.
         * decode calls these once per field read, so if a tag repeats on the wire, the later value
         * replaces the earlier one.
         */
        public Builder device(DeviceInfo device) {
            this.device = device;
            return this;
        }

        public Builder account(AccountInfo account) {
            this.account = account;
            return this;
        }

        public Builder content(ContentInfo content) {
            this.content = content;
            return this;
        }

        public Builder search(SearchInfo search) {
            this.search = search;
            return this;
        }

        public Builder status(StatusInfo status) {
            this.status = status;
            return this;
        }

        /**
         * The given list object is stored as is, so changes the caller makes to it before build()
         * are seen by build(). It replaces, rather than extends, any entries already held.
         */
        public Builder module(List<ModuleInfo> module) {
            Internal.checkElementsNotNull(module);
            this.module = module;
            return this;
        }

        public Builder link(UrlInfo link) {
            this.link = link;
            return this;
        }

        public Builder captcha(CaptchaInfo captcha) {
            this.captcha = captcha;
            return this;
        }

        public Builder notification(NotificationInfo notification) {
            this.notification = notification;
            return this;
        }

        public Builder payment(PaymentInfo payment) {
            this.payment = payment;
            return this;
        }

        public Builder za_error_info(ZaErrorInfo za_error_info) {
            this.za_error_info = za_error_info;
            return this;
        }

        public Builder button(ButtonInfo button) {
            this.button = button;
            return this;
        }

        public Builder share(ShareInfo share) {
            this.share = share;
            return this;
        }

        /**
         * Kept callable for the deprecated field. decode still uses it for tag 14, so tag 14
         * values on the wire are not dropped.
         */
        @Deprecated
        public Builder experiment(ExperimentInfo experiment) {
            this.experiment = experiment;
            return this;
        }

        public Builder vertical(VerticalInfo vertical) {
            this.vertical = vertical;
            return this;
        }

        public Builder play(PlayInfo play) {
            this.play = play;
            return this;
        }

        public Builder task_id(TaskIDInfo task_id) {
            this.task_id = task_id;
            return this;
        }

        public Builder report(ReportInfo report) {
            this.report = report;
            return this;
        }

        public Builder request(RequestInfo request) {
            this.request = request;
            return this;
        }

        public Builder monitor(MonitorInfo monitor) {
            this.monitor = monitor;
            return this;
        }

        public Builder utm(UTMInfo utm) {
            this.utm = utm;
            return this;
        }

        public Builder read(ReadInfo read) {
            this.read = read;
            return this;
        }

        public Builder attached_info(AttachedInfo attached_info) {
            this.attached_info = attached_info;
            return this;
        }

        /**
         * Null means absent. encode, encodedSize and toString then skip tag 24, and decode only
         * sets it when a tag 24 entry is read.
         */
        public Builder attached_info_bytes(String attached_info_bytes) {
            this.attached_info_bytes = attached_info_bytes;
            return this;
        }

        public Builder message(MessageInfo message) {
            this.message = message;
            return this;
        }

        public Builder personalized_push_log(PersonalizedPushLog personalized_push_log) {
            this.personalized_push_log = personalized_push_log;
            return this;
        }

        /**
         * Passes every field to the full constructor in tag order, together with
         * buildUnknownFields(). The constructor then runs module through Internal.immutableCopyOf.
         */
        @Override
        public ExtraInfo build() {
            return new ExtraInfo(this.device, this.account, this.content, this.search, this.status, this.module, this.link, this.captcha, this.notification, this.payment, this.za_error_info, this.button, this.share, this.experiment, this.vertical, this.play, this.task_id, this.report, this.request, this.monitor, this.utm, this.read, this.attached_info, this.attached_info_bytes, this.message, this.personalized_push_log, buildUnknownFields());
        }
    }

    /**
     * Codec behind ADAPTER. Its size, write, read and redact methods each list every field, so
     * adding a field means changing all four together with the constructors, Builder, newBuilder,
     * equals, hashCode and toString.
     */
    private static final class ProtoAdapter_ExtraInfo extends ProtoAdapter<ExtraInfo> {
        ProtoAdapter_ExtraInfo() {
            // LENGTH_DELIMITED is the wire type this message takes when it appears as a field
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ExtraInfo.class);
        }

        /**
         * Must return exactly the number of bytes encode writes for the same value, field by
         * field. A mismatch would give a wrong length prefix whenever this message is nested in
         * another.
         */
        @Override
        public int encodedSize(ExtraInfo value) {
            // Absent singular fields add 0, matching encode, which skips them. The repeated module
            // adapter sums one tagged entry per element, so an empty list adds 0.
            // The unknown fields are written after all known fields, so their size is added here
            // as well.
            return (value.device != null ? DeviceInfo.ADAPTER.encodedSizeWithTag(1, value.device) : 0) + (value.account != null ? AccountInfo.ADAPTER.encodedSizeWithTag(2, value.account) : 0) + (value.content != null ? ContentInfo.ADAPTER.encodedSizeWithTag(3, value.content) : 0) + (value.search != null ? SearchInfo.ADAPTER.encodedSizeWithTag(4, value.search) : 0) + (value.status != null ? StatusInfo.ADAPTER.encodedSizeWithTag(5, value.status) : 0) + ModuleInfo.ADAPTER.asRepeated().encodedSizeWithTag(6, value.module) + (value.link != null ? UrlInfo.ADAPTER.encodedSizeWithTag(7, value.link) : 0) + (value.captcha != null ? CaptchaInfo.ADAPTER.encodedSizeWithTag(8, value.captcha) : 0) + (value.notification != null ? NotificationInfo.ADAPTER.encodedSizeWithTag(9, value.notification) : 0) + (value.payment != null ? PaymentInfo.ADAPTER.encodedSizeWithTag(10, value.payment) : 0) + (value.za_error_info != null ? ZaErrorInfo.ADAPTER.encodedSizeWithTag(11, value.za_error_info) : 0) + (value.button != null ? ButtonInfo.ADAPTER.encodedSizeWithTag(12, value.button) : 0) + (value.share != null ? ShareInfo.ADAPTER.encodedSizeWithTag(13, value.share) : 0) + (value.experiment != null ? ExperimentInfo.ADAPTER.encodedSizeWithTag(14, value.experiment) : 0) + (value.vertical != null ? VerticalInfo.ADAPTER.encodedSizeWithTag(15, value.vertical) : 0) + (value.play != null ? PlayInfo.ADAPTER.encodedSizeWithTag(16, value.play) : 0) + (value.task_id != null ? TaskIDInfo.ADAPTER.encodedSizeWithTag(17, value.task_id) : 0) + (value.report != null ? ReportInfo.ADAPTER.encodedSizeWithTag(18, value.report) : 0) + (value.request != null ? RequestInfo.ADAPTER.encodedSizeWithTag(19, value.request) : 0) + (value.monitor != null ? MonitorInfo.ADAPTER.encodedSizeWithTag(20, value.monitor) : 0) + (value.utm != null ? UTMInfo.ADAPTER.encodedSizeWithTag(21, value.utm) : 0) + (value.read != null ? ReadInfo.ADAPTER.encodedSizeWithTag(22, value.read) : 0) + (value.attached_info != null ? AttachedInfo.ADAPTER.encodedSizeWithTag(23, value.attached_info) : 0) + (value.attached_info_bytes != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.attached_info_bytes) : 0) + (value.message != null ? MessageInfo.ADAPTER.encodedSizeWithTag(25, value.message) : 0)
                    + (value.personalized_push_log != null ? PersonalizedPushLog.ADAPTER.encodedSizeWithTag(26, value.personalized_push_log) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes set fields in ascending tag order 1 to 26, each with its tag, then the preserved
         * unknown bytes. An all-absent value with no unknown fields writes zero bytes.
         */
        @Override
        public void encode(ProtoWriter writer, ExtraInfo value) throws IOException {
            if (value.device != null) {
                DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device);
            }
            if (value.account != null) {
                AccountInfo.ADAPTER.encodeWithTag(writer, 2, value.account);
            }
            if (value.content != null) {
                ContentInfo.ADAPTER.encodeWithTag(writer, 3, value.content);
            }
            if (value.search != null) {
                SearchInfo.ADAPTER.encodeWithTag(writer, 4, value.search);
            }
            if (value.status != null) {
                StatusInfo.ADAPTER.encodeWithTag(writer, 5, value.status);
            }
            if (value.module != null) {
                // Elements are written in list order, which is the order decode appends them back
                // in.
                ModuleInfo.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.module);
            }
            if (value.link != null) {
                UrlInfo.ADAPTER.encodeWithTag(writer, 7, value.link);
            }
            if (value.captcha != null) {
                CaptchaInfo.ADAPTER.encodeWithTag(writer, 8, value.captcha);
            }
            if (value.notification != null) {
                NotificationInfo.ADAPTER.encodeWithTag(writer, 9, value.notification);
            }
            if (value.payment != null) {
                PaymentInfo.ADAPTER.encodeWithTag(writer, 10, value.payment);
            }
            if (value.za_error_info != null) {
                ZaErrorInfo.ADAPTER.encodeWithTag(writer, 11, value.za_error_info);
            }
            if (value.button != null) {
                ButtonInfo.ADAPTER.encodeWithTag(writer, 12, value.button);
            }
            if (value.share != null) {
                ShareInfo.ADAPTER.encodeWithTag(writer, 13, value.share);
            }
            if (value.experiment != null) {
                ExperimentInfo.ADAPTER.encodeWithTag(writer, 14, value.experiment);
            }
            if (value.vertical != null) {
                VerticalInfo.ADAPTER.encodeWithTag(writer, 15, value.vertical);
            }
            if (value.play != null) {
                PlayInfo.ADAPTER.encodeWithTag(writer, 16, value.play);
            }
            if (value.task_id != null) {
                TaskIDInfo.ADAPTER.encodeWithTag(writer, 17, value.task_id);
            }
            if (value.report != null) {
                ReportInfo.ADAPTER.encodeWithTag(writer, 18, value.report);
            }
            if (value.request != null) {
                RequestInfo.ADAPTER.encodeWithTag(writer, 19, value.request);
            }
            if (value.monitor != null) {
                MonitorInfo.ADAPTER.encodeWithTag(writer, 20, value.monitor);
            }
            if (value.utm != null) {
                UTMInfo.ADAPTER.encodeWithTag(writer, 21, value.utm);
            }
            if (value.read != null) {
                ReadInfo.ADAPTER.encodeWithTag(writer, 22, value.read);
            }
            if (value.attached_info != null) {
                AttachedInfo.ADAPTER.encodeWithTag(writer, 23, value.attached_info);
            }
            if (value.attached_info_bytes != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 24, value.attached_info_bytes);
            }
            if (value.message != null) {
                MessageInfo.ADAPTER.encodeWithTag(writer, 25, value.message);
            }
            if (value.personalized_push_log != null) {
                PersonalizedPushLog.ADAPTER.encodeWithTag(writer, 26, value.personalized_push_log);
            }
            // The bytes are copied as kept by decode, so re-encoding a decoded value gives the
            // same unknown tags and values, though now grouped after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fields may arrive in any order and any number of times. Each known tag goes to its
         * builder setter, and any other tag goes into the builder's unknown fields until the
         * message ends.
         */
        @Override
        public ExtraInfo decode(ProtoReader reader) throws IOException {
            ExtraInfo.Builder builder = new ExtraInfo.Builder();
            // The token marks where this message's bytes end, and it must be handed back to
            // endMessage below.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and that is the only
                // way out of the loop.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.device(DeviceInfo.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.account(AccountInfo.ADAPTER.decode(reader));
                            break;
                        case 3:
                            builder.content(ContentInfo.ADAPTER.decode(reader));
                            break;
                        case 4:
                            builder.search(SearchInfo.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.status(StatusInfo.ADAPTER.decode(reader));
                            break;
                        case 6:
                            // Tag 6 adds to the list instead of replacing it, so three tag 6
                            // entries give a three-element module list in wire order.
                            builder.module.add(ModuleInfo.ADAPTER.decode(reader));
                            break;
                        case 7:
                            builder.link(UrlInfo.ADAPTER.decode(reader));
                            break;
                        case 8:
                            builder.captcha(CaptchaInfo.ADAPTER.decode(reader));
                            break;
                        case 9:
                            builder.notification(NotificationInfo.ADAPTER.decode(reader));
                            break;
                        case 10:
                            builder.payment(PaymentInfo.ADAPTER.decode(reader));
                            break;
                        case 11:
                            builder.za_error_info(ZaErrorInfo.ADAPTER.decode(reader));
                            break;
                        case 12:
                            builder.button(ButtonInfo.ADAPTER.decode(reader));
                            break;
                        case 13:
                            builder.share(ShareInfo.ADAPTER.decode(reader));
                            break;
                        case 14:
                            builder.experiment(ExperimentInfo.ADAPTER.decode(reader));
                            break;
                        case 15:
                            builder.vertical(VerticalInfo.ADAPTER.decode(reader));
                            break;
                        case 16:
                            builder.play(PlayInfo.ADAPTER.decode(reader));
                            break;
                        case 17:
                            builder.task_id(TaskIDInfo.ADAPTER.decode(reader));
                            break;
                        case 18:
                            builder.report(ReportInfo.ADAPTER.decode(reader));
                            break;
                        case 19:
                            builder.request(RequestInfo.ADAPTER.decode(reader));
                            break;
                        case 20:
                            builder.monitor(MonitorInfo.ADAPTER.decode(reader));
                            break;
                        case 21:
                            builder.utm(UTMInfo.ADAPTER.decode(reader));
                            break;
                        case 22:
                            builder.read(ReadInfo.ADAPTER.decode(reader));
                            break;
                        case 23:
                            builder.attached_info(AttachedInfo.ADAPTER.decode(reader));
                            break;
                        case 24:
                            builder.attached_info_bytes(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 25:
                            builder.message(MessageInfo.ADAPTER.decode(reader));
                            break;
                        case 26:
                            builder.personalized_push_log(PersonalizedPushLog.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognized tags are read as raw values of the wire type peeked
                            // from the stream and stored with their tag, so encode can write them
                            // back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // Closes this message with the token from beginMessage before the collected
                    // values are built into the result.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * Builds a copy from newBuilder in which each set nested message is replaced by its own
         * adapter's redacted form, module elements are redacted the same way, and unknown fields
         * are removed. Attached_info_bytes is copied unchanged because it has no nested adapter.
         */
        @Override
        public ExtraInfo redact(ExtraInfo value) {
            ExtraInfo.Builder builder = value.newBuilder();
            // Null checks skip absent fields, so an absent field stays absent in the copy.
            if (builder.device != null) {
                builder.device = DeviceInfo.ADAPTER.redact(builder.device);
            }
            if (builder.account != null) {
                builder.account = AccountInfo.ADAPTER.redact(builder.account);
            }
            if (builder.content != null) {
                builder.content = ContentInfo.ADAPTER.redact(builder.content);
            }
            if (builder.search != null) {
                builder.search = SearchInfo.ADAPTER.redact(builder.search);
            }
            if (builder.status != null) {
                builder.status = StatusInfo.ADAPTER.redact(builder.status);
            }
            // Works on builder.module in place, with no null check and no reassignment, so it
            // relies on newBuilder having set that list.
            Internal.redactElements(builder.module, ModuleInfo.ADAPTER);
            if (builder.link != null) {
                builder.link = UrlInfo.ADAPTER.redact(builder.link);
            }
            if (builder.captcha != null) {
                builder.captcha = CaptchaInfo.ADAPTER.redact(builder.captcha);
            }
            if (builder.notification != null) {
                builder.notification = NotificationInfo.ADAPTER.redact(builder.notification);
            }
            if (builder.payment != null) {
                builder.payment = PaymentInfo.ADAPTER.redact(builder.payment);
            }
            if (builder.za_error_info != null) {
                builder.za_error_info = ZaErrorInfo.ADAPTER.redact(builder.za_error_info);
            }
            if (builder.button != null) {
                builder.button = ButtonInfo.ADAPTER.redact(builder.button);
            }
            if (builder.share != null) {
                builder.share = ShareInfo.ADAPTER.redact(builder.share);
            }
            if (builder.experiment != null) {
                builder.experiment = ExperimentInfo.ADAPTER.redact(builder.experiment);
            }
            if (builder.vertical != null) {
                builder.vertical = VerticalInfo.ADAPTER.redact(builder.vertical);
            }
            if (builder.play != null) {
                builder.play = PlayInfo.ADAPTER.redact(builder.play);
            }
            if (builder.task_id != null) {
                builder.task_id = TaskIDInfo.ADAPTER.redact(builder.task_id);
            }
            if (builder.report != null) {
                builder.report = ReportInfo.ADAPTER.redact(builder.report);
            }
            if (builder.request != null) {
                builder.request = RequestInfo.ADAPTER.redact(builder.request);
            }
            if (builder.monitor != null) {
                builder.monitor = MonitorInfo.ADAPTER.redact(builder.monitor);
            }
            if (builder.utm != null) {
                builder.utm = UTMInfo.ADAPTER.redact(builder.utm);
            }
            if (builder.read != null) {
                builder.read = ReadInfo.ADAPTER.redact(builder.read);
            }
            if (builder.attached_info != null) {
                builder.attached_info = AttachedInfo.ADAPTER.redact(builder.attached_info);
            }
            if (builder.message != null) {
                builder.message = MessageInfo.ADAPTER.redact(builder.message);
            }
            if (builder.personalized_push_log != null) {
                builder.personalized_push_log = PersonalizedPushLog.ADAPTER.redact(builder.personalized_push_log);
            }
            // Unknown fields are cleared rather than carried over, so the redacted copy encodes
            // only the 26 known tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}

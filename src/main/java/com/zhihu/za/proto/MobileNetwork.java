package com.zhihu.za.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Scopes the Type enum; nothing uses it as a message.
 */
public final class MobileNetwork {
    public enum Type implements WireEnum {
        Unknown(0);

        public static final ProtoAdapter<Type> ADAPTER = ProtoAdapter.newEnumAdapter(Type.class);
        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number with no constant.
         */
        public static Type fromValue(int value) {
            return value == 0 ? Unknown : null;
        }

        public final int getValue() {
            return this.value;
        }
    }
}

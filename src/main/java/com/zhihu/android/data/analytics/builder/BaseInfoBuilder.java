/*
 * Assembles the base info that an entry carries from parts the caller has already built: identity,
 * client, launch, network, time and experiment. Each part is passed on as it is.
 */
package com.zhihu.android.data.analytics.builder;

import com.zhihu.za.proto.BaseInfo;
import com.zhihu.za.proto.ClientInfo;
import com.zhihu.za.proto.ExperimentInfo;
import com.zhihu.za.proto.IDInfo;
import com.zhihu.za.proto.LaunchInfo;
import com.zhihu.za.proto.NetworkInfo;
import com.zhihu.za.proto.TimeInfo;

public final class BaseInfoBuilder {
    public BaseInfo build(IDInfo id, ClientInfo client, LaunchInfo launch, NetworkInfo network,
                          TimeInfo time, ExperimentInfo experiment) {
        return new BaseInfo.Builder().id(id).client(client).launch(launch).network(network)
                .time(time).experiment(experiment).build();
    }
}

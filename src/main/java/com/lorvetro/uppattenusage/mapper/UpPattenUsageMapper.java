/*
 * MyBatis-Plus-Join mapper giving UpPattenUsage rows base and join queries.
 */
package com.lorvetro.uppattenusage.mapper;

import com.github.yulichang.base.MPJBaseMapper;
import com.lorvetro.uppattenusage.entity.UpPattenUsage;

public interface UpPattenUsageMapper extends MPJBaseMapper<UpPattenUsage> {

}

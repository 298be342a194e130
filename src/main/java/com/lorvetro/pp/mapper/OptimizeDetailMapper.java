/*
 * MyBatis-Plus mapper that gives the standard CRUD operations for OptimizeDetail rows.
 */
package com.lorvetro.pp.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.pp.entity.OptimizeDetail;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OptimizeDetailMapper extends BaseMapper<OptimizeDetail> {
}

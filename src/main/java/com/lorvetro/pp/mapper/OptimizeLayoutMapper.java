/*
 * MyBatis-Plus mapper that gives the standard CRUD operations for OptimizeLayout rows.
 */
package com.lorvetro.pp.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvetro.pp.entity.OptimizeLayout;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OptimizeLayoutMapper extends BaseMapper<OptimizeLayout> {
}

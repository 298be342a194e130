/*
 * MyBatis-Plus join mapper for OptimizeProject, bound to the pp datasource. Besides the inherited
 * CRUD and join queries, it declares saveProject, which takes an OptimizeRequest and returns a
 * list of projects.
 */
package com.lorvetro.pp.mapper;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.github.yulichang.base.MPJBaseMapper;
import com.lorvetro.pp.entity.OptimizeProject;
import com.lorvetro.pp.entity.request.OptimizeRequest;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
@DS("pp")
public interface OptimizeProjectMapper extends MPJBaseMapper<OptimizeProject> {
    List<OptimizeProject> saveProject(OptimizeRequest optimizeRequest);
}

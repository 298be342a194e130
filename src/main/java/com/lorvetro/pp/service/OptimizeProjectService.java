/*
 * Service contract for OptimizeProject that extends the join-capable base service with two queries
 * driven by an OptimizeRequest and one method that takes a list of projects and returns nothing.
 */
package com.lorvetro.pp.service;

import com.github.yulichang.base.MPJBaseService;
import com.lorvetro.pp.entity.OptimizeProject;
import com.lorvetro.pp.entity.request.OptimizeRequest;

import java.util.List;

public interface OptimizeProjectService extends MPJBaseService<OptimizeProject> {

    public List<OptimizeProject> listByState(OptimizeRequest optimizeRequest);
    void insetupPattenUsage(List<OptimizeProject> glass);
    public List<OptimizeProject> selectSaveProject(OptimizeRequest optimizeRequest);

}

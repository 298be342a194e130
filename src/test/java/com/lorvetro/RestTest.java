/*
 * Exercises the REST endpoints and the pp and usage services through a full Spring context,
 * calling the endpoints with MockMvc. Before each test, all rows of the four services' tables are
 * deleted, so every test sees only the rows it saves itself. project() is the shared helper that
 * inserts a project with thickness 6. Responses are checked through their JSON code and data
 * fields, and one test also inspects captured console output.
 */
package com.lorvetro;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.lorvetro.pp.entity.OptimizeDetail;
import com.lorvetro.pp.entity.OptimizeLayout;
import com.lorvetro.pp.entity.OptimizeProject;
import com.lorvetro.pp.service.OptimizeDetailService;
import com.lorvetro.pp.service.OptimizeLayoutService;
import com.lorvetro.pp.service.OptimizeProjectService;
import com.lorvetro.uppattenusage.entity.UpPattenUsage;
import com.lorvetro.uppattenusage.service.UpPattenUsageService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * The REST endpoints and the pp services, through the Spring context on MariaDB.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class RestTest {
    @Autowired
    MockMvc mvc;
    @Autowired
    OptimizeProjectService optimizeProjectService;
    @Autowired
    OptimizeLayoutService optimizeLayoutService;
    @Autowired
    OptimizeDetailService optimizeDetailService;
    @Autowired
    UpPattenUsageService upPattenUsageService;

    @BeforeEach
    void clear() {
        // With no condition, remove deletes all rows of the table, so no data carries over from
        // one test to the next.
        optimizeProjectService.remove(null);
        optimizeLayoutService.remove(null);
        optimizeDetailService.remove(null);
        upPattenUsageService.remove(null);
    }

    /**
     * Always uses thickness 6, which the join test later expects as glass_thickness.
     */
    void project(String projectNo, String glassType, int state) {
        OptimizeProject project = new OptimizeProject();
        project.setProjectNo(projectNo);
        project.setGlassType(glassType);
        project.setGlassThickness("6");
        project.setState(state);
        optimizeProjectService.save(project);
    }

    @Test
    void listByStateFiltersStateAndProjectNo() throws Exception {
        project("P001", "LowE", 1);
        project("P002", "LowE", 2);
        project("Q003", "Clear", 1);
        // Of the state-1 projects, only P001 matches P0; P002 is dropped by its state and Q003 by
        // its number.
        mvc.perform(post("/optimizeProject/listByState").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"state\":1,\"projectNo\":\"P0\"}"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data[*].projectNo", contains("P001")));
        // A blank projectNo is expected to apply no number filter, so both state-1 projects come
        // back in any order.
        mvc.perform(post("/optimizeProject/listByState").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"state\":1,\"projectNo\":\" \"}"))
                .andExpect(jsonPath("$.data[*].projectNo", containsInAnyOrder("P001", "Q003")));
    }

    @Test
    void saveProjectAnswersItAndInsertsUsage() throws Exception {
        project("P001", "LowE", 1);
        project("P002", "Clear", 2);
        // Expects the endpoint to answer P002 and to add one usage row copying its number, its
        // glass type as filmsId and its state 2; P001 gets no row.
        mvc.perform(post("/optimizeProject/saveProject").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"projectNo\":\"P002\"}"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data[*].projectNo", contains("P002")));
        List<UpPattenUsage> usages = upPattenUsageService.list();
        assertThat(usages).extracting("engineeringId", "filmsId", "state")
                .containsExactly(tuple("P002", "Clear", 2));
    }

    @Test
    void prioritylistGivesStateOneRows() throws Exception {
        // Saves P000, P001 and P002 with states 0, 1 and 2; prioritylist is expected to return
        // only P001, the row with state 1.
        for (int state = 0; state < 3; state++) {
            UpPattenUsage usage = new UpPattenUsage();
            usage.setEngineeringId("P00" + state);
            usage.setState(state);
            upPattenUsageService.save(usage);
        }
        mvc.perform(get("/up-patten-usage/prioritylist"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data[*].engineeringId", contains("P001")));
    }

    @Test
    void saveUpPattenUsageJoinsProjectAndLayout(CapturedOutput output) throws Exception {
        project("P001", "LowE", 1);
        project("P002", "Clear", 1);
        OptimizeLayout layout = new OptimizeLayout();
        layout.setProjectNo("P001");
        layout.setWidth(1200.0);
        layout.setHeight(800.0);
        optimizeLayoutService.save(layout);
        // The wrapper has no condition, so it sets heat_layout_sort to 3 on every layout, which
        // here is only the one just saved.
        optimizeLayoutService.update(new UpdateWrapper<OptimizeLayout>().set("heat_layout_sort", 3));

        // The project number travels as plain text in the body of a GET, and the response data
        // itself is expected to be 200.
        mvc.perform(get("/up-patten-usage/saveUpPattenUsage").contentType(MediaType.TEXT_PLAIN).content("P001"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data").value(200));
        // The joined rows are expected to be printed to standard output, where P001's glass type
        // must appear.
        assertThat(output).contains("glass_type=LowE");

        // The expected row combines P001's project columns with its layout's width, height and
        // sort; containsExactly requires exactly this one row with exactly these six keys.
        Map<String, Object> row = new HashMap<>();
        row.put("project_no", "P001");
        row.put("glass_type", "LowE");
        row.put("width", 1200.0);
        row.put("height", 800.0);
        row.put("glass_thickness", "6");
        row.put("heat_layout_sort", 3);
        assertThat(upPattenUsageService.saveUpPattenUsage("P001")).containsExactly(row);
        // A null project number is expected to give an empty list rather than an error.
        assertThat(upPattenUsageService.saveUpPattenUsage(null)).isEmpty();
    }

    @Test
    void layoutAndDetailReadBackOnPp() {
        OptimizeLayout layout = new OptimizeLayout();
        layout.setProjectNo("P001");
        layout.setRealwidth(1190.5);
        layout.setUpTrim("10");
        layout.setCount(2);
        layout.setIntremark(4);
        layout.setStrremark("备注");
        optimizeLayoutService.save(layout);
        // Reading back by the id that save filled in must give an object equal to the saved one,
        // including the decimal width and the Chinese remark.
        assertThat(optimizeLayoutService.getById(layout.getId())).isEqualTo(layout);

        OptimizeDetail detail = new OptimizeDetail();
        detail.setProjectNo("P001");
        detail.setPWidth(500.0);
        detail.setXAxis(12.5);
        detail.setGlassPoint("0,0");
        detail.setStrremark("备注");
        optimizeDetailService.save(detail);
        assertThat(optimizeDetailService.getById(detail.getId())).isEqualTo(detail);
    }
}

/*
 * Integration tests that drive the gen task through a real Ant Project and check the files it
 * writes under a fresh temporary folder. Each test runs one target of gen-test.xml, then reads the
 * outputs back as UTF-8 text. Together they cover where each file type lands, what data reaches
 * the templates, overwrite handling, and the failure cases. Because every test gets its own folder
 * and run builds a new Project, no state carries over between tests.
 */
package com.prinotec.tool.gen.task;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the gen task as Ant does, from gen-test.xml, on an H2 database made from the example's
 * schema, with the example's templates.
 */
public class GenTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Builds a new Project for each call, so a test that runs two targets gets two separate
     * configurations.
     */
    private void run(String target) throws Exception {
        Project project = new Project();
        project.init();
        // Ant resolves relative paths in the build file against basedir, so every output lands
        // inside the temporary folder.
        project.setBasedir(temp.getRoot().getAbsolutePath());
        // Made absolute from the working directory, because the relative example paths would
        // otherwise resolve against the temporary basedir.
        project.setUserProperty("schema", new File("example/schema.sql").getAbsolutePath());
        project.setUserProperty("templates", new File("example/templates").getAbsolutePath());
        // Loads the build file from the test classpath next to this class and applies the user
        // properties set above.
        ProjectHelper.configureProject(project, new File(getClass().getResource("gen-test.xml").toURI()));
        project.executeTarget(target);
    }

    private String read(String path) throws IOException {
        return new String(Files.readAllBytes(new File(temp.getRoot(), path).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Creates the missing parent folders first, so a nested path such as java/com/test/service can
     * be pre-seeded before any run.
     */
    private void write(String path, String text) throws IOException {
        File file = new File(temp.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void runsDomaGenThenTheCustomFiles() throws Exception {
        run("all");
        assertThat(read("doma/java/com/test/entity/Orders.java"), containsString("public class Orders"));
        assertThat(read("doma/java/com/test/dao/OrderItemDao.java"), containsString("interface OrderItemDao"));
        assertThat(read("doc/tables/orders.txt"), containsString("table: ORDERS"));
    }

    @Test
    public void javaFileGoesToJavaDirOrToDir() throws Exception {
        run("all");
        String service = read("java/com/test/service/OrdersService.java");
        assertThat(service, containsString("package com.test.service;"));
        assertThat(service, containsString("public class OrdersService {"));
        // The column ORDERED_ON reaches the template as the camel-case property orderedOn.
        assertThat(service, containsString("orders.orderedOn"));
        assertThat(read("other/com/test/service/OtherService.java"), containsString("public class OtherService {"));
    }

    @Test
    public void jspAndJsFilesGoToTheirDirAndSubfolder() throws Exception {
        run("all");
        assertThat(read("jsp/orders/list.jsp"), containsString("<th>ID</th><th>CUSTOMER</th><th>ORDERED_ON</th>"));
        assertThat(read("js/orders/form.js"), containsString("columns: [\"ID\", \"CUSTOMER\", \"ORDERED_ON\"]"));
    }

    @Test
    public void sqlFileTakesSubfolderAsPackageSegment() throws Exception {
        run("all");
        // The subfolder OrderItemDao becomes one more directory under the package path.
        assertThat(read("sql/META-INF/com/test/dao/OrderItemDao/selectItems.sql"),
                containsString("select\n    ID,\n    CUSTOMER,\n    ORDERED_ON\nfrom\n    ORDERS\n"));
    }

    @Test
    public void genericFileGoesToDirAndSubfolder() throws Exception {
        run("all");
        assertTrue(new File(temp.getRoot(), "doc/tables/orders.txt").isFile());
        // items.txt sits directly under doc, which shows that the subfolder is optional.
        assertTrue(new File(temp.getRoot(), "doc/items.txt").isFile());
    }

    @Test
    public void fileLevelTableModuleAndParamsReachTheModel() throws Exception {
        run("all");
        assertEquals("module: Sales (sales)\n"
                + "entity: Orders (orders)\n"
                + "table: ORDERS\n"
                + "column: ID Integer\n"
                + "column: CUSTOMER String\n"
                + "column: ORDERED_ON LocalDate\n"
                + "package param: author=test\n"
                + "package param: since=2026\n", read("doc/tables/orders.txt"));
        // This file keeps the entity Orders but names the table ORDER_ITEM, and only it carries
        // the file-level sort param.
        assertEquals("module: BillingRun (billingRun)\n"
                + "entity: Orders (orders)\n"
                + "table: ORDER_ITEM\n"
                + "column: ID Integer\n"
                + "column: ORDER_ID Integer\n"
                + "column: PRODUCT String\n"
                + "column: QUANTITY Integer\n"
                + "package param: author=test\n"
                + "package param: since=2026\n"
                + "file param: sort=ID\n", read("doc/items.txt"));
    }

    @Test
    public void overwriteFalseKeepsAnExistingFile() throws Exception {
        String path = "java/com/test/service/OrdersService.java";
        write(path, "old");
        // The keep target leaves the seeded text in place, and the later all run replaces it.
        run("keep");
        assertEquals("old", read(path));
        run("all");
        assertThat(read(path), containsString("public class OrdersService {"));
    }

    @Test
    public void unknownTableFailsTheBuild() throws Exception {
        BuildException e = assertThrows(BuildException.class, () -> run("missingTable"));
        assertThat(e.getMessage(), containsString("Table NOPE not found."));
        // No doc folder means the build failed before any custom file was written.
        assertFalse(new File(temp.getRoot(), "doc").exists());
    }

    @Test
    public void noFileConfigOnlyCreatesTheDirsWithoutReadingTheDatabase() throws Exception {
        // Expects exactly the four output directories and nothing inside them.
        run("noFileConfig");
        assertEquals(new HashSet<String>(Arrays.asList("java", "jsp", "js", "sql")),
                new HashSet<String>(Arrays.asList(temp.getRoot().list())));
        for (File dir : temp.getRoot().listFiles()) {
            assertEquals(0, dir.list().length);
        }
    }

    @Test
    public void unknownFileTypeIsRefusedByAnt() throws Exception {
        BuildException e = assertThrows(BuildException.class, () -> run("badFileType"));
        // The bad file type is rejected while Ant configures the task, before the task runs.
        assertThat(e.getMessage(), containsString("xml is not a legal value"));
    }
}

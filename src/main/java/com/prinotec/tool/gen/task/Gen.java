/*
 * Extends the Doma gen Ant task so that, after the inherited processing finishes, a second pass
 * renders extra files described by a nested package config. Ant builds the PackageConfig through
 * createPackageConfig, and doPrepare makes sure one exists and creates a fresh GenDescFactory.
 * processAll runs the inherited work and then calls generate, which reads all table metadata once,
 * hands the table map to the factory and walks the file configs in order. For each file it builds
 * a GenericDesc and routes it by file type to one of three writers, each passing UTF-8 and the
 * package-level overwrite flag to the inherited generator.
 */
package com.prinotec.tool.gen.task;

import com.prinotec.tool.gen.task.config.FileConfig;
import com.prinotec.tool.gen.task.config.FileType;
import com.prinotec.tool.gen.task.config.GenDescFactory;
import com.prinotec.tool.gen.task.config.GenericDesc;
import com.prinotec.tool.gen.task.config.PackageConfig;
import com.prinotec.tool.gen.task.utils.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.seasar.doma.extension.gen.ClassDesc;
import org.seasar.doma.extension.gen.EntityDesc;
import org.seasar.doma.extension.gen.GenException;
import org.seasar.doma.extension.gen.GenerationContext;
import org.seasar.doma.extension.gen.Logger;
import org.seasar.doma.extension.gen.TableMeta;
import org.seasar.doma.extension.gen.internal.message.Message;
import org.seasar.doma.extension.gen.internal.util.FileUtil;

/**
 * Gen tool class
 * runs the normal Doma gen process, then generates the files from the package config.
 */
public class Gen extends org.seasar.doma.extension.gen.task.Gen {

    /**
     * Holds the config built by Ant, or the default one made in doPrepare; generate takes every
     * directory, default table name and file list from it.
     */
    protected PackageConfig packageConfig;
    protected GenDescFactory genDescFactory;

    /**
     * Create a new package config object.
     * Called by ant to load xml tag 'packageConfig'.
     *
     * @return PackageConfig
     */
    public PackageConfig createPackageConfig() {
        // Ant's nested-element convention calls this for a packageConfig child; the base dir comes
        // from the Ant project, and every relative directory in the config is resolved against it.
        packageConfig = new PackageConfig();
        packageConfig.setBaseDir(getProject().getBaseDir());
        return packageConfig;
    }

    @Override
    protected void doPrepare() {
        super.doPrepare();
        // Without a nested packageConfig element, a default config with the project base dir is
        // created so that generate has one to read.
        if (packageConfig == null) {
            packageConfig = createPackageConfig();
        }
        genDescFactory = new GenDescFactory();
    }

    @Override
    protected void processAll() {
        super.processAll();
        Logger.info("Start EXEX gen tool");
        generate();
    }

    /**
     * Start source code generation.
     */
    private void generate() {
        Logger.info("generate - START");

        // Each output directory is the base dir, a '/' and the configured relative path, created
        // if missing; this runs before the empty-list check, so the directories appear even when
        // no files are configured.
        File javaDir = new File(packageConfig.getBaseDir().getAbsoluteFile() + "/" + packageConfig.getJavaDir());
        if(!javaDir.exists()){
            javaDir.mkdirs();
        }
        File jsDir = new File(packageConfig.getBaseDir().getAbsoluteFile() + "/" + packageConfig.getJsDir());
        if (!jsDir.exists()) {
            jsDir.mkdirs();
        }

        File viewDir = new File(packageConfig.getBaseDir().getAbsoluteFile() + "/" + packageConfig.getJspDir());
        if (!viewDir.exists()) {
            viewDir.mkdirs();
        }
        File sqlDir = new File(packageConfig.getBaseDir().getAbsoluteFile() + "/" + packageConfig.getSqlDir());
        if (!sqlDir.exists()) {
            sqlDir.mkdirs();
        }

        // With no file configs there is nothing to render, so the method returns before the
        // database is read.
        List<FileConfig> filesConfig = packageConfig.getFilesConfig();
        if (filesConfig == null || filesConfig.isEmpty()) {
            return;
        }

        // read db tables
        Logger.info("Read Database: ...");
        // Tables are read once and shared by all file configs; an empty result aborts the whole
        // run with a GenException.
        List<TableMeta> tableMetas = tableMetaReader.read();
        if (tableMetas.isEmpty()) {
            throw new GenException(Message.DOMAGEN0005);
        }
        // Keyed by the table name exactly as the reader returns it; if two tables share a name,
        // the later one replaces the earlier.
        Map<String, EntityDesc> mapEntityDesc = new HashMap<String, EntityDesc>();
        for (TableMeta tableMeta : tableMetas) {
            Logger.info("  - Load Table: " + tableMeta.getName());
            EntityDesc entityDesc = entityDescFactory.createEntityDesc(tableMeta);
            mapEntityDesc.put(tableMeta.getName(), entityDesc);
        }
        // Must be set before getGenericDesc below, which looks up each file's table in this map.
        genDescFactory.setMapEntityDesc(mapEntityDesc);

        for (FileConfig fileConfig : filesConfig) {
            // The file-level table name wins over the package default; this value only feeds the
            // log line, because GenDescFactory applies the same rule itself.
            String tableName = packageConfig.getTableName();
            if (!TextUtils.isEmpty(fileConfig.getTableName())) {
                tableName = fileConfig.getTableName();
            }
            Logger.info("Create template: " + fileConfig.getTemplateName() + " - TABLE: " + tableName + " - TYPE: " + fileConfig.getFileType().getValue());
            GenericDesc classDesc = genDescFactory.getGenericDesc(packageConfig, fileConfig);
            FileType fileType = fileConfig.getFileType().convertToEnum();

            // JAVA output goes to the package java dir unless the file sets its own dir, which is
            // then taken relative to the base dir and created if missing.
            if(fileType == FileType.JAVA){
                File tempJavaDir = javaDir;
                if (!TextUtils.isEmpty(fileConfig.getDir())) {
                    tempJavaDir = new File(packageConfig.getBaseDir().getAbsoluteFile() + "/" + fileConfig.getDir());
                    if(!tempJavaDir.exists()){
                        tempJavaDir.mkdirs();
                    }
                }
                genJavaFile(tempJavaDir, classDesc, fileConfig.getTemplateName());
            } else if (fileType == FileType.SQL) {
                // SQL files always go under the package sql dir; the file-level dir is not
                // consulted for them.
                genSqlFile(sqlDir, classDesc, fileConfig.getTemplateName(), fileConfig.getName(), fileConfig.getOutputSubFolder());
            } else {
                File dir = null;
                if (fileType == FileType.JSP) {
                    dir = viewDir;
                } else if (fileType == FileType.JS) {
                    dir = jsDir;
                } else if (fileType == FileType.GENERIC) {
                    // GENERIC output goes to the file-level dir, relative to the base dir, or to the
                    // base dir itself when no dir is set.
                    File fileDir = new File(packageConfig.getBaseDir().getAbsoluteFile() + "/" + (TextUtils.isEmpty(fileConfig.getDir()) ? "" : fileConfig.getDir()));
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                    dir = fileDir;
                }
                genFile(dir, classDesc, fileConfig.getTemplateName(), fileConfig.getOutputSubFolder(), fileConfig.getName());
            }
        }

        Logger.info("generate - END");
    }

    /**
     * Generate java files.
     *
     * @param folder       File
     * @param classDesc    ClassDesc
     * @param templateName string
     */
    private void genJavaFile(File folder, ClassDesc classDesc, String templateName) {
        // The file location inside folder is derived from the desc's qualified name.
        File javaFile = FileUtil.createJavaFile(folder, classDesc.getQualifiedName());
        generator.generate(new GenerationContext(classDesc, javaFile, templateName, "UTF-8", packageConfig.getOverwrite()));
    }

    /**
     * Generate sql files.
     *
     * @param folder       File
     * @param classDesc    ClassDesc
     * @param templateName String
     * @param fileName     String
     * @param subFolder    String
     */
    private void genSqlFile(File folder, ClassDesc classDesc, String templateName, String fileName, String subFolder) {
        // The subfolder is appended to the package name with a dot, so package com.app.dao with
        // subfolder user gives com.app.dao.user before createSqlDir resolves it together with the
        // file name.
        String name = classDesc.getPackageName();
        if (!TextUtils.isEmpty(subFolder)) {
            name += "." + subFolder;
        }
        File file = FileUtil.createSqlDir(folder, name, fileName);
        generator.generate(new GenerationContext(classDesc, file, templateName, "UTF-8", packageConfig.getOverwrite()));
    }

    /**
     * Generate generic files. e.g: js, jsp...
     *
     * @param folder       File
     * @param classDesc    ClassDesc
     * @param templateName String
     * @param subFolder    String
     * @param fileName     String
     */
    private void genFile(File folder, ClassDesc classDesc, String templateName, String subFolder, String fileName) {
        // A set subfolder becomes a child of folder, and the file name is used exactly as
        // configured with nothing appended; for example, folder js, subfolder user and name
        // list.js give js/user/list.js.
        File dir = folder;
        if (!TextUtils.isEmpty(subFolder)) {
            dir = new File(folder, subFolder);
        }
        File file = new File(dir, fileName);
        generator.generate(new GenerationContext(classDesc, file, templateName, "UTF-8", packageConfig.getOverwrite()));
    }

}

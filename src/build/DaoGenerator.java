/*
 * Declares a version 1 schema of two tables and has greenDAO write their entity classes into the
 * bean package and their DAOs into the db package. Every table gets an autoincrement id, so
 * inserts may leave it null.
 */
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Schema;

/**
 * Build step: greenDAO's generator writes the app's entities, DAOs, DaoMaster and DaoSession into
 * the folder given as the only argument.
 */
public class DaoGenerator {
    public static void main(String[] args) throws Exception {
        Schema schema = new Schema(1, "com.minetra.plantrecognize.bean");
        schema.setDefaultJavaPackageDao("com.minetra.plantrecognize.db");

        Entity plant = schema.addEntity("BaiduPlantDBBean");
        plant.addIdProperty().autoincrement();
        plant.addStringProperty("time");
        plant.addStringProperty("picPath");
        plant.addStringProperty("result");

        Entity words = schema.addEntity("RecognizeDBBean");
        words.addIdProperty().autoincrement();
        words.addStringProperty("time");
        words.addStringProperty("wordsResult");
        words.addStringProperty("picPath");
        words.addBooleanProperty("checked").notNull();

        // With no argument, args[0] throws before any file is written.
        new org.greenrobot.greendao.generator.DaoGenerator().generateAll(schema, args[0]);
    }
}

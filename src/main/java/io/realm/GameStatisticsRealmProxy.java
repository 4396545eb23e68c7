package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GameStatisticsRealmProxy extends com.weltarix.wordwheel.model.GameStatistics
    implements RealmObjectProxy, GameStatisticsRealmProxyInterface {

    /**
     * Resolves the column index of each of the six fields once for a given file path and table, so
     * accessors do not look columns up by name.
     */
    static final class GameStatisticsColumnInfo extends ColumnInfo {

        public final long scoreIndex;
        public final long numberOfWordsFoundIndex;
        public final long totalNumberOfWordsIndex;
        public final long allWordsFoundIndex;
        public final long nineLetterWordFoundIndex;
        public final long totalPossibleScoreIndex;

        GameStatisticsColumnInfo(String path, Table table) {
            // The map is keyed by field name and must hold one entry per field declared in this
            // class.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.scoreIndex = getValidColumnIndex(path, table, "GameStatistics", "score");
            indicesMap.put("score", this.scoreIndex);

            this.numberOfWordsFoundIndex = getValidColumnIndex(path, table, "GameStatistics", "numberOfWordsFound");
            indicesMap.put("numberOfWordsFound", this.numberOfWordsFoundIndex);

            this.totalNumberOfWordsIndex = getValidColumnIndex(path, table, "GameStatistics", "totalNumberOfWords");
            indicesMap.put("totalNumberOfWords", this.totalNumberOfWordsIndex);

            this.allWordsFoundIndex = getValidColumnIndex(path, table, "GameStatistics", "allWordsFound");
            indicesMap.put("allWordsFound", this.allWordsFoundIndex);

            this.nineLetterWordFoundIndex = getValidColumnIndex(path, table, "GameStatistics", "nineLetterWordFound");
            indicesMap.put("nineLetterWordFound", this.nineLetterWordFoundIndex);

            this.totalPossibleScoreIndex = getValidColumnIndex(path, table, "GameStatistics", "totalPossibleScore");
            indicesMap.put("totalPossibleScore", this.totalPossibleScoreIndex);

            setIndicesMap(indicesMap);
        }

    }
    private final GameStatisticsColumnInfo columnInfo;
    private final ProxyState proxyState;
    /**
     * The field order matches the column order used by initTable.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("score");
        fieldNames.add("numberOfWordsFound");
        fieldNames.add("totalNumberOfWords");
        fieldNames.add("allWordsFound");
        fieldNames.add("nineLetterWordFound");
        fieldNames.add("totalPossibleScore");
        // The list is unmodifiable because getFieldNames hands out this same instance to every
        // caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    GameStatisticsRealmProxy(ColumnInfo columnInfo) {
        // The column info passed in must be a GameStatisticsColumnInfo, or this cast throws a
        // ClassCastException.
        this.columnInfo = (GameStatisticsColumnInfo) columnInfo;
        this.proxyState = new ProxyState<com.weltarix.wordwheel.model.GameStatistics>(com.weltarix.wordwheel.model.GameStatistics.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$score() {
        // Every access is checked first, so reading or writing through a closed or invalid Realm
        // fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds 64-bit values and the narrowing cast keeps only the low 32 bits, so a
        // stored 4294967297 reads back as 1. The setters widen int to long and lose nothing.
        return (int) proxyState.getRow$realm().getLong(columnInfo.scoreIndex);
    }

    public void realmSet$score(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.scoreIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$numberOfWordsFound() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.numberOfWordsFoundIndex);
    }

    public void realmSet$numberOfWordsFound(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberOfWordsFoundIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$totalNumberOfWords() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalNumberOfWordsIndex);
    }

    public void realmSet$totalNumberOfWords(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalNumberOfWordsIndex, value);
    }

    public boolean realmGet$allWordsFound() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.allWordsFoundIndex);
    }

    public void realmSet$allWordsFound(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allWordsFoundIndex, value);
    }

    public boolean realmGet$nineLetterWordFound() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.nineLetterWordFoundIndex);
    }

    public void realmSet$nineLetterWordFound(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.nineLetterWordFoundIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$totalPossibleScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPossibleScoreIndex);
    }

    public void realmSet$totalPossibleScore(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalPossibleScoreIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Columns are added only when the table is new. An existing table is returned without
        // inspection, and validateTable is what checks its shape.
        if (!transaction.hasTable("class_GameStatistics")) {
            Table table = transaction.getTable("class_GameStatistics");
            // The false flag makes the column non-nullable, which validateTable requires for these
            // primitive fields.
            table.addColumn(RealmFieldType.INTEGER, "score", false);
            table.addColumn(RealmFieldType.INTEGER, "numberOfWordsFound", false);
            table.addColumn(RealmFieldType.INTEGER, "totalNumberOfWords", false);
            table.addColumn(RealmFieldType.BOOLEAN, "allWordsFound", false);
            table.addColumn(RealmFieldType.BOOLEAN, "nineLetterWordFound", false);
            table.addColumn(RealmFieldType.INTEGER, "totalPossibleScore", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_GameStatistics");
    }

    public static GameStatisticsColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_GameStatistics")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The GameStatistics class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_GameStatistics");
        // The column count must be exactly 6. A file with any extra column fails here even if all
        // six expected fields are present and correct.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Only the first six columns are read. The count check above guarantees there are no more.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field name checks, and the nullability checks
        // below look columns up through these indices.
        final GameStatisticsColumnInfo columnInfo = new GameStatisticsColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("score")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'score' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("score") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'score' in existing Realm file.");
        }
        // Fields are primitives, so a nullable column is rejected rather than mapped. initTable
        // always creates the columns as non-nullable.
        if (table.isColumnNullable(columnInfo.scoreIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'score' does support null values in the existing Realm file. Use corresponding boxed type for field 'score' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("numberOfWordsFound")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'numberOfWordsFound' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numberOfWordsFound") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'numberOfWordsFound' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.numberOfWordsFoundIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'numberOfWordsFound' does support null values in the existing Realm file. Use corresponding boxed type for field 'numberOfWordsFound' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("totalNumberOfWords")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'totalNumberOfWords' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalNumberOfWords") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'totalNumberOfWords' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalNumberOfWordsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'totalNumberOfWords' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalNumberOfWords' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("allWordsFound")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'allWordsFound' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("allWordsFound") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'allWordsFound' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.allWordsFoundIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'allWordsFound' does support null values in the existing Realm file. Use corresponding boxed type for field 'allWordsFound' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("nineLetterWordFound")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nineLetterWordFound' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nineLetterWordFound") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'nineLetterWordFound' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nineLetterWordFoundIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nineLetterWordFound' does support null values in the existing Realm file. Use corresponding boxed type for field 'nineLetterWordFound' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("totalPossibleScore")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'totalPossibleScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalPossibleScore") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'totalPossibleScore' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalPossibleScoreIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'totalPossibleScore' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalPossibleScore' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        // This name must stay the same as the table name used in initTable and validateTable.
        return "class_GameStatistics";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static com.weltarix.wordwheel.model.GameStatistics createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read, so it already exists in the Realm if a null
        // or malformed value throws. The caller's transaction decides whether the partly filled
        // row is kept.
        com.weltarix.wordwheel.model.GameStatistics obj = realm.createObject(com.weltarix.wordwheel.model.GameStatistics.class);
        // A key absent from the JSON leaves the field at the value the new row was created with.
        // An explicit null is rejected because the field cannot hold null.
        if (json.has("score")) {
            if (json.isNull("score")) {
                throw new IllegalArgumentException("Trying to set non-nullable field score to null.");
            } else {
                ((GameStatisticsRealmProxyInterface) obj).realmSet$score((int) json.getInt("score"));
            }
        }
        if (json.has("numberOfWordsFound")) {
            if (json.isNull("numberOfWordsFound")) {
                throw new IllegalArgumentException("Trying to set non-nullable field numberOfWordsFound to null.");
            } else {
                ((GameStatisticsRealmProxyInterface) obj).realmSet$numberOfWordsFound((int) json.getInt("numberOfWordsFound"));
            }
        }
        if (json.has("totalNumberOfWords")) {
            if (json.isNull("totalNumberOfWords")) {
                throw new IllegalArgumentException("Trying to set non-nullable field totalNumberOfWords to null.");
            } else {
                ((GameStatisticsRealmProxyInterface) obj).realmSet$totalNumberOfWords((int) json.getInt("totalNumberOfWords"));
            }
        }
        if (json.has("allWordsFound")) {
            if (json.isNull("allWordsFound")) {
                throw new IllegalArgumentException("Trying to set non-nullable field allWordsFound to null.");
            } else {
                ((GameStatisticsRealmProxyInterface) obj).realmSet$allWordsFound((boolean) json.getBoolean("allWordsFound"));
            }
        }
        if (json.has("nineLetterWordFound")) {
            if (json.isNull("nineLetterWordFound")) {
                throw new IllegalArgumentException("Trying to set non-nullable field nineLetterWordFound to null.");
            } else {
                ((GameStatisticsRealmProxyInterface) obj).realmSet$nineLetterWordFound((boolean) json.getBoolean("nineLetterWordFound"));
            }
        }
        if (json.has("totalPossibleScore")) {
            if (json.isNull("totalPossibleScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field totalPossibleScore to null.");
            } else {
                ((GameStatisticsRealmProxyInterface) obj).realmSet$totalPossibleScore((int) json.getInt("totalPossibleScore"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.weltarix.wordwheel.model.GameStatistics createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As with the JSONObject variant, the row exists before parsing starts and is left partly
        // filled if parsing throws.
        com.weltarix.wordwheel.model.GameStatistics obj = realm.createObject(com.weltarix.wordwheel.model.GameStatistics.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("score")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field score to null.");
                } else {
                    ((GameStatisticsRealmProxyInterface) obj).realmSet$score((int) reader.nextInt());
                }
            } else if (name.equals("numberOfWordsFound")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field numberOfWordsFound to null.");
                } else {
                    ((GameStatisticsRealmProxyInterface) obj).realmSet$numberOfWordsFound((int) reader.nextInt());
                }
            } else if (name.equals("totalNumberOfWords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field totalNumberOfWords to null.");
                } else {
                    ((GameStatisticsRealmProxyInterface) obj).realmSet$totalNumberOfWords((int) reader.nextInt());
                }
            } else if (name.equals("allWordsFound")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field allWordsFound to null.");
                } else {
                    ((GameStatisticsRealmProxyInterface) obj).realmSet$allWordsFound((boolean) reader.nextBoolean());
                }
            } else if (name.equals("nineLetterWordFound")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field nineLetterWordFound to null.");
                } else {
                    ((GameStatisticsRealmProxyInterface) obj).realmSet$nineLetterWordFound((boolean) reader.nextBoolean());
                }
            } else if (name.equals("totalPossibleScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field totalPossibleScore to null.");
                } else {
                    ((GameStatisticsRealmProxyInterface) obj).realmSet$totalPossibleScore((int) reader.nextInt());
                }
            } else {
                // Unknown keys, including nested values, are skipped rather than rejected.
                reader.skipValue();
            }
        }
        // When this method returns normally, the reader has consumed exactly one JSON object.
        reader.endObject();
        return obj;
    }

    public static com.weltarix.wordwheel.model.GameStatistics copyOrUpdate(Realm realm, com.weltarix.wordwheel.model.GameStatistics object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // This check must stay ahead of the same-path shortcut below. Otherwise an object from
        // another thread's Realm at the same path would be handed back as it is instead of being
        // rejected.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object already in a Realm at this path is returned itself, with no new row.
        // Unmanaged objects, whose proxy Realm is null, and objects from a Realm at another path
        // fall through to copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * This method always creates a new row and never looks for an existing one to update.
     */
    public static com.weltarix.wordwheel.model.GameStatistics copy(Realm realm, com.weltarix.wordwheel.model.GameStatistics newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        com.weltarix.wordwheel.model.GameStatistics realmObject = realm.createObject(com.weltarix.wordwheel.model.GameStatistics.class);
        // The source is mapped to its managed copy before the fields are set, so callers sharing
        // this cache can find the copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((GameStatisticsRealmProxyInterface) realmObject).realmSet$score(((GameStatisticsRealmProxyInterface) newObject).realmGet$score());
        ((GameStatisticsRealmProxyInterface) realmObject).realmSet$numberOfWordsFound(((GameStatisticsRealmProxyInterface) newObject).realmGet$numberOfWordsFound());
        ((GameStatisticsRealmProxyInterface) realmObject).realmSet$totalNumberOfWords(((GameStatisticsRealmProxyInterface) newObject).realmGet$totalNumberOfWords());
        ((GameStatisticsRealmProxyInterface) realmObject).realmSet$allWordsFound(((GameStatisticsRealmProxyInterface) newObject).realmGet$allWordsFound());
        ((GameStatisticsRealmProxyInterface) realmObject).realmSet$nineLetterWordFound(((GameStatisticsRealmProxyInterface) newObject).realmGet$nineLetterWordFound());
        ((GameStatisticsRealmProxyInterface) realmObject).realmSet$totalPossibleScore(((GameStatisticsRealmProxyInterface) newObject).realmGet$totalPossibleScore());
        return realmObject;
    }

    public static com.weltarix.wordwheel.model.GameStatistics createDetachedCopy(com.weltarix.wordwheel.model.GameStatistics realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        com.weltarix.wordwheel.model.GameStatistics unmanagedObject;
        // Depth beyond maxDepth yields null rather than a partial object, and a null source also
        // yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is reused as is. One first
            // reached at depth 3 and met again at depth 1 is refilled below, and its minDepth
            // drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.weltarix.wordwheel.model.GameStatistics) cachedObject.object;
            }
            unmanagedObject = (com.weltarix.wordwheel.model.GameStatistics) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.weltarix.wordwheel.model.GameStatistics();
            // The copy is cached before its fields are filled, with the depth at which it was
            // first made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((GameStatisticsRealmProxyInterface) unmanagedObject).realmSet$score(((GameStatisticsRealmProxyInterface) realmObject).realmGet$score());
        ((GameStatisticsRealmProxyInterface) unmanagedObject).realmSet$numberOfWordsFound(((GameStatisticsRealmProxyInterface) realmObject).realmGet$numberOfWordsFound());
        ((GameStatisticsRealmProxyInterface) unmanagedObject).realmSet$totalNumberOfWords(((GameStatisticsRealmProxyInterface) realmObject).realmGet$totalNumberOfWords());
        ((GameStatisticsRealmProxyInterface) unmanagedObject).realmSet$allWordsFound(((GameStatisticsRealmProxyInterface) realmObject).realmGet$allWordsFound());
        ((GameStatisticsRealmProxyInterface) unmanagedObject).realmSet$nineLetterWordFound(((GameStatisticsRealmProxyInterface) realmObject).realmGet$nineLetterWordFound());
        ((GameStatisticsRealmProxyInterface) unmanagedObject).realmSet$totalPossibleScore(((GameStatisticsRealmProxyInterface) realmObject).realmGet$totalPossibleScore());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported here instead of letting the getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GameStatistics = [");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfWordsFound:");
        stringBuilder.append(realmGet$numberOfWordsFound());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalNumberOfWords:");
        stringBuilder.append(realmGet$totalNumberOfWords());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allWordsFound:");
        stringBuilder.append(realmGet$allWordsFound());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nineLetterWordFound:");
        stringBuilder.append(realmGet$nineLetterWordFound());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPossibleScore:");
        stringBuilder.append(realmGet$totalPossibleScore());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, table name and row index, not from field values. Two
        // proxies for the same row hash alike even when they are separate Java objects.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by XORing its halves. A row index of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the exact class comparison, a plain unmanaged GameStatistics never equals a
        // proxy, even one with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        GameStatisticsRealmProxy aGameStatistics = (GameStatisticsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGameStatistics.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGameStatistics.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality means the same row in the same table of the same Realm file, so field values
        // are never compared.
        if (proxyState.getRow$realm().getIndex() != aGameStatistics.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

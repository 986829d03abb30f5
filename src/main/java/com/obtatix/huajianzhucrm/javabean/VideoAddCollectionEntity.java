/*
 * Holds one MapEntity of three strings (collectionNum, status and type), read and written only
 * through accessors that pass null through unchanged.
 */
package com.obtatix.huajianzhucrm.javabean;

public class VideoAddCollectionEntity {

    private MapEntity map;

    public MapEntity getMapEntity(){
        return map;
    }

    /**
     * Stores the argument and returns that same object, so the call can be chained into further
     * MapEntity setters.
     */
    public MapEntity setMapEntity(MapEntity mapEntity){
        map = mapEntity;
        return mapEntity;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing instance, as in outer.new
     * MapEntity().
     */
    public class MapEntity{
        private String collectionNum;
        private String status;
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCollectionNum() {
            return collectionNum;
        }

        /**
         * Writes collectionNum, the field that getCollectionNum reads.
         */
        public void setCollection(String collection) {
            this.collectionNum = collection;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}

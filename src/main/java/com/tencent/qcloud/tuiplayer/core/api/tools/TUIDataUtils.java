/*
 * Copies play sources through their clone method, either one at a time or across a list. Callers
 * get new objects, but each copy's fields still share references with the original.
 */
package com.tencent.qcloud.tuiplayer.core.api.tools;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放数据工具：复制业务方传入的模型，使之后对原对象的修改不影响播放列表
 */
public class TUIDataUtils {

    /**
     * 复制单个模型（浅拷贝，见 {@link TUIPlaySource#clone()}），null 返回 null
     */
    @SuppressWarnings("unchecked")
    public static <T extends TUIPlaySource> T copyModel(T model) {
        if (model == null) {
            return null;
        }
        // The cast back to T relies on clone returning an object of the model's own runtime class.
        return (T) model.clone();
    }

    /**
     * 复制列表及其中每个模型，null 列表得到空列表
     */
    public static <T extends TUIPlaySource> List<T> copyModels(List<T> models) {
        // A new list is returned even for null input, and null elements become null entries, since
        // copyModel passes them through.
        List<T> copyList = new ArrayList<>();
        if (models != null) {
            for (T model : models) {
                copyList.add(copyModel(model));
            }
        }
        return copyList;
    }
}

/*
 * Callbacks through which the category adapter asks its host to start a drag, or to edit or delete
 * a category.
 */
package com.evnelin.localstore.categoriasModule;

import com.evnelin.localstore.dataBase.entity.CategoryEntity;

public interface StartDragCategoryListener {
    void requestDrag(MyCategoryRecyclerViewAdapter.ViewHolder viewHolder);
    void editCategoria(CategoryEntity categoria);
    void deleteCategoria(CategoryEntity categoria);
}

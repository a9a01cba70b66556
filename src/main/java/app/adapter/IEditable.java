package app.adapter;

/**
 * 可编辑的列表适配器（首页图标编辑等），各自用 setIsEditing 切换编辑状态
 */
public interface IEditable {
}

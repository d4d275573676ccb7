/*
 * Stand-in for the data platform's server: the admin calls, on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import rapture.common.RaptureCallingContext;
import rapture.common.RapturePartition;
import rapture.common.RaptureRemote;
import rapture.common.model.RaptureOperation;
import rapture.common.model.RaptureType;
import rapture.common.model.RaptureUser;
import rapture.common.model.RaptureView;
import rapture.common.model.RepoConfig;
import rapture.common.shared.admin.AddIPToWhiteListPayload;
import rapture.common.shared.admin.AddRemotePayload;
import rapture.common.shared.admin.AddTemplatePayload;
import rapture.common.shared.admin.AddUserPayload;
import rapture.common.shared.admin.ClearRemoteForTypePayload;
import rapture.common.shared.admin.CreatePartitionPayload;
import rapture.common.shared.admin.CreateTypePayload;
import rapture.common.shared.admin.CreateViewPayload;
import rapture.common.shared.admin.DeleteUserPayload;
import rapture.common.shared.admin.DoesOperationExistPayload;
import rapture.common.shared.admin.DoesPartitionExistPayload;
import rapture.common.shared.admin.DoesTypeExistPayload;
import rapture.common.shared.admin.DoesUserExistPayload;
import rapture.common.shared.admin.DoesViewExistPayload;
import rapture.common.shared.admin.DropPartitionPayload;
import rapture.common.shared.admin.DropTypePayload;
import rapture.common.shared.admin.DropViewPayload;
import rapture.common.shared.admin.GenerateApiUserPayload;
import rapture.common.shared.admin.GetAllUsersPayload;
import rapture.common.shared.admin.GetIPWhiteListPayload;
import rapture.common.shared.admin.GetOperationForTypePayload;
import rapture.common.shared.admin.GetOperationsForTypePayload;
import rapture.common.shared.admin.GetPartitionPayload;
import rapture.common.shared.admin.GetPartitionsPayload;
import rapture.common.shared.admin.GetRemotesPayload;
import rapture.common.shared.admin.GetRepoConfigPayload;
import rapture.common.shared.admin.GetSessionsForUserPayload;
import rapture.common.shared.admin.GetSystemPropertiesPayload;
import rapture.common.shared.admin.GetTemplatePayload;
import rapture.common.shared.admin.GetTypePayload;
import rapture.common.shared.admin.GetTypesForPartitionPayload;
import rapture.common.shared.admin.GetViewPayload;
import rapture.common.shared.admin.GetViewsForPartitionPayload;
import rapture.common.shared.admin.RemoveIPFromWhiteListPayload;
import rapture.common.shared.admin.RemoveOperationFromTypePayload;
import rapture.common.shared.admin.RemoveRemotePayload;
import rapture.common.shared.admin.ResetUserPasswordPayload;
import rapture.common.shared.admin.SetOperationOnTypePayload;
import rapture.common.shared.admin.SetRemoteForTypePayload;
import rapture.common.shared.admin.SetTriggerQueueForTypePayload;
import rapture.common.shared.admin.UpdateRemoteApiKeyPayload;

final class AdminCalls {
    private AdminCalls() {
    }

    static void register(StubServer server) {
        registerUsers(server);
        registerPartitionsAndTypes(server);
        registerViewsAndOperations(server);
        registerRemotesAndTemplates(server);
    }

    private static void registerUsers(StubServer server) {
        server.on("admin", "GETSESSIONSFORUSER", GetSessionsForUserPayload.class, (p, s) -> {
            List<RaptureCallingContext> open = new ArrayList<RaptureCallingContext>();
            for (StubServer.Session session : server.sessions.values()) {
                if (session.user().equals(p.getUser())) {
                    open.add(session.context);
                }
            }
            return open;
        });
        server.on("admin", "ADDUSER", AddUserPayload.class, (p, s) -> {
            if (server.users.containsKey(p.getUserName())) {
                throw new StubServer.Refused("User " + p.getUserName() + " exists already");
            }
            RaptureUser user = new RaptureUser();
            user.setUserName(p.getUserName());
            user.setDescription(p.getDescription());
            user.setHashPassword(p.getHashPassword());
            user.setEmail(p.getEmail());
            server.users.put(p.getUserName(), user);
            return true;
        });
        server.on("admin", "DOESUSEREXIST", DoesUserExistPayload.class, (p, s) -> server.users.containsKey(p.getUserName()));
        server.on("admin", "RESETUSERPASSWORD", ResetUserPasswordPayload.class, (p, s) -> {
            RaptureUser user = server.users.get(p.getUserName());
            if (user != null) {
                user.setHashPassword(p.getNewHashPassword());
            }
            return user != null;
        });
        server.on("admin", "DELETEUSER", DeleteUserPayload.class, (p, s) -> server.users.remove(p.getUserName()) != null);
        server.on("admin", "GENERATEAPIUSER", GenerateApiUserPayload.class, (p, s) -> {
            RaptureUser user = new RaptureUser();
            user.setUserName(p.getPrefix() + UUID.randomUUID().toString().replace("-", ""));
            user.setDescription(p.getDescription());
            server.users.put(user.getUserName(), user);
            return user;
        });
        server.on("admin", "GETALLUSERS", GetAllUsersPayload.class, (p, s) -> StubServer.list(server.users));
        Set<String> whiteList = new LinkedHashSet<String>();
        server.on("admin", "ADDIPTOWHITELIST", AddIPToWhiteListPayload.class, (p, s) -> whiteList.add(p.getIpAddress()));
        server.on("admin", "REMOVEIPFROMWHITELIST", RemoveIPFromWhiteListPayload.class, (p, s) -> whiteList.remove(p.getIpAddress()));
        server.on("admin", "GETIPWHITELIST", GetIPWhiteListPayload.class, (p, s) -> new ArrayList<String>(whiteList));
        server.on("admin", "GETSYSTEMPROPERTIES", GetSystemPropertiesPayload.class, (p, s) -> {
            Map<String, String> found = new TreeMap<String, String>();
            for (String name : System.getProperties().stringPropertyNames()) {
                for (String key : p.getKeys()) {
                    if (name.startsWith(key)) {
                        found.put(name, System.getProperty(name));
                    }
                }
            }
            return found;
        });
        server.on("admin", "GETREPOCONFIG", GetRepoConfigPayload.class, (p, s) -> {
            RepoConfig store = new RepoConfig();
            store.setName("memory");
            store.setConfig("in memory: " + server.partitions.size() + " partitions, " + server.users.size() + " users");
            List<RepoConfig> stores = new ArrayList<RepoConfig>();
            stores.add(store);
            return stores;
        });
    }

    private static void registerPartitionsAndTypes(StubServer server) {
        server.on("admin", "CREATEPARTITION", CreatePartitionPayload.class, (p, s) -> {
            if (server.partitions.containsKey(p.getName())) {
                throw new StubServer.Refused("Partition " + p.getName() + " exists already");
            }
            RapturePartition partition = new RapturePartition();
            partition.setName(p.getName());
            server.partitions.put(p.getName(), partition);
            return partition;
        });
        server.on("admin", "GETPARTITION", GetPartitionPayload.class, (p, s) -> server.partitions.get(p.getName()));
        server.on("admin", "GETPARTITIONS", GetPartitionsPayload.class, (p, s) -> StubServer.list(server.partitions));
        server.on("admin", "DOESPARTITIONEXIST", DoesPartitionExistPayload.class, (p, s) -> server.partitions.containsKey(p.getName()));
        server.on("admin", "DROPPARTITION", DropPartitionPayload.class, (p, s) -> {
            server.types.remove(p.getName());
            server.views.remove(p.getName());
            server.documents.remove(p.getName());
            server.histories.keySet().removeIf(key -> key.startsWith(p.getName() + "/"));
            server.operations.keySet().removeIf(key -> key.startsWith(p.getName() + "/"));
            return server.partitions.remove(p.getName()) != null;
        });
        server.on("admin", "CREATETYPE", CreateTypePayload.class, (p, s) -> {
            RaptureType type = new RaptureType();
            type.setPartition(p.getPartition());
            type.setName(p.getName());
            type.setConfiguration(p.getConfiguration());
            server.types(p.getPartition()).put(p.getName(), type);
            return type;
        });
        server.on("admin", "GETTYPE", GetTypePayload.class, (p, s) -> server.types(p.getPartition()).get(p.getName()));
        server.on("admin", "DOESTYPEEXIST", DoesTypeExistPayload.class, (p, s) -> server.types(p.getPartition()).containsKey(p.getName()));
        server.on("admin", "GETTYPESFORPARTITION", GetTypesForPartitionPayload.class, (p, s) -> StubServer.list(server.types(p.getPartition())));
        server.on("admin", "DROPTYPE", DropTypePayload.class, (p, s) -> {
            server.operations.remove(p.getPartition() + "/" + p.getName());
            server.histories.remove(p.getPartition() + "/" + p.getName());
            Map<String, Map<String, String>> byPerspective = server.documents.get(p.getPartition());
            if (byPerspective != null) {
                for (Map<String, String> byName : byPerspective.values()) {
                    byName.keySet().removeIf(name -> name.startsWith(p.getName() + "/"));
                }
            }
            return server.types(p.getPartition()).remove(p.getName()) != null;
        });
        server.on("admin", "SETTRIGGERQUEUEFORTYPE", SetTriggerQueueForTypePayload.class, (p, s) -> {
            RaptureType type = server.type(p.getPartition(), p.getName());
            type.setTriggerQueue(p.getTriggerQueue());
            return type;
        });
    }

    private static void registerViewsAndOperations(StubServer server) {
        server.on("admin", "CREATEVIEW", CreateViewPayload.class, (p, s) -> {
            RaptureView view = new RaptureView();
            view.setPartition(p.getPartition());
            view.setName(p.getName());
            view.setFilterFn(p.getFilterFn());
            view.setMapFn(p.getMapFn());
            view.setParameterSpec(p.getParameterSpec());
            view.setColumnSpec(p.getColumnSpec());
            server.views(p.getPartition()).put(p.getName(), view);
            return view;
        });
        server.on("admin", "GETVIEW", GetViewPayload.class, (p, s) -> server.views(p.getPartition()).get(p.getName()));
        server.on("admin", "DOESVIEWEXIST", DoesViewExistPayload.class, (p, s) -> server.views(p.getPartition()).containsKey(p.getName()));
        server.on("admin", "GETVIEWSFORPARTITION", GetViewsForPartitionPayload.class, (p, s) -> StubServer.list(server.views(p.getPartition())));
        server.on("admin", "DROPVIEW", DropViewPayload.class, (p, s) -> server.views(p.getPartition()).remove(p.getName()) != null);
        server.on("admin", "SETOPERATIONONTYPE", SetOperationOnTypePayload.class, (p, s) -> {
            server.type(p.getPartition(), p.getTypeName());
            RaptureOperation operation = new RaptureOperation();
            operation.setPartition(p.getPartition());
            operation.setTypeName(p.getTypeName());
            operation.setOpName(p.getOpName());
            operation.setParamDef(p.getParamDef());
            operation.setScriptName(p.getScriptName());
            server.operations(p.getPartition(), p.getTypeName()).put(p.getOpName(), operation);
            return true;
        });
        server.on("admin", "DOESOPERATIONEXIST", DoesOperationExistPayload.class,
                (p, s) -> server.operations(p.getPartition(), p.getTypeName()).containsKey(p.getOpName()));
        server.on("admin", "GETOPERATIONFORTYPE", GetOperationForTypePayload.class,
                (p, s) -> server.operations(p.getPartition(), p.getTypeName()).get(p.getOpName()));
        server.on("admin", "GETOPERATIONSFORTYPE", GetOperationsForTypePayload.class,
                (p, s) -> StubServer.list(server.operations(p.getPartition(), p.getTypeName())));
        server.on("admin", "REMOVEOPERATIONFROMTYPE", RemoveOperationFromTypePayload.class,
                (p, s) -> server.operations(p.getPartition(), p.getTypeName()).remove(p.getOpName()) != null);
    }

    private static void registerRemotesAndTemplates(StubServer server) {
        Map<String, RaptureRemote> remotes = new TreeMap<String, RaptureRemote>();
        server.on("admin", "ADDREMOTE", AddRemotePayload.class, (p, s) -> {
            RaptureRemote remote = new RaptureRemote();
            remote.setName(p.getName());
            remote.setDescription(p.getDescription());
            remote.setUrl(p.getUrl());
            remote.setApiKey(p.getApiKey());
            remotes.put(p.getName(), remote);
            return remote;
        });
        server.on("admin", "GETREMOTES", GetRemotesPayload.class, (p, s) -> StubServer.list(remotes));
        server.on("admin", "UPDATEREMOTEAPIKEY", UpdateRemoteApiKeyPayload.class, (p, s) -> {
            RaptureRemote remote = remotes.get(p.getName());
            if (remote != null) {
                remote.setApiKey(p.getApiKey());
            }
            return remote != null;
        });
        server.on("admin", "REMOVEREMOTE", RemoveRemotePayload.class, (p, s) -> remotes.remove(p.getName()) != null);
        server.on("admin", "SETREMOTEFORTYPE", SetRemoteForTypePayload.class, (p, s) -> {
            Map<String, String> followed = new TreeMap<String, String>();
            followed.put("remote", p.getRemote());
            followed.put("remotePartition", p.getRemotePartition());
            followed.put("remoteTypeName", p.getRemoteTypeName());
            followed.put("remotePerspective", p.getRemotePerspective());
            server.type(p.getPartition(), p.getTypeName()).getRemotes().put(p.getPerspective(), followed);
            return true;
        });
        server.on("admin", "CLEARREMOTEFORTYPE", ClearRemoteForTypePayload.class,
                (p, s) -> server.type(p.getPartition(), p.getTypeName()).getRemotes().remove(p.getPerspective()) != null);
        server.on("admin", "ADDTEMPLATE", AddTemplatePayload.class, (p, s) -> {
            if (server.templates.containsKey(p.getName()) && !Boolean.TRUE.equals(p.getOverwrite())) {
                return false;
            }
            server.templates.put(p.getName(), p.getTemplate());
            return true;
        });
        server.on("admin", "GETTEMPLATE", GetTemplatePayload.class, (p, s) -> server.templates.get(p.getName()));
    }
}
